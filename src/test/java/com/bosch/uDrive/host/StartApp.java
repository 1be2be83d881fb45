/*
 * A single Robolectric test drives the app screen by screen. start launches the manifest's
 * launcher intent, and waitForNextActivity runs the phone's clocks until the app opens another of
 * its activities or finishes the current one; when nothing opened, tap feeds the next requested
 * click. launch and back keep the stack of ActivityControllers in Android's lifecycle order.
 * runServices keeps the map of created services and the running start id, and clock is the RxJava
 * TestScheduler advanced together with the main looper. Frame draws the windows both to save each
 * screen as a PNG and, during waits, to let views that move while drawing advance.
 */
package com.bosch.uDrive.host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README): runs the app under Robolectric from the manifest's launcher
 * activity, follows every activity the app starts, prints each screen's class, title and visible
 * texts (and those of the windows over it) and saves a PNG of it under target/screens/. The phone is
 * set up as a user has it (-Dstart.phoneReady=false leaves it bare), and -Dstart.clicks=a,b,c taps
 * views by id name, text or label (or a point @x:y), one after another, whenever the app has not
 * opened a new screen. While it waits, the looper clock and RxJava's timers move on and the services
 * the app starts run as Android runs them; intents for other apps are printed, not opened. No logic
 * of the app lives here.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.Page.class)
public class StartApp {
    /**
     * The Runner looks up this class name before running; if it is absent, the run ends with a
     * message instead of a failure.
     */
    private static final String APPLICATION = "com.bosch.uDrive.BoschLemApplication";
    /**
     * Upper bound on the screens printed; each round of the loop in start counts as one screen,
     * whether it was opened by an intent or reached by a click.
     */
    private static final int MAX_SCREENS = Integer.getInteger("start.screens", 12);
    /**
     * Host wall-clock time each wait may take before start moves on.
     */
    private static final long WAIT_MS = Long.getLong("start.waitMs", 4000);
    /** The phone's time that passes per step of the wait (about twice the host's own time). */
    private static final long STEP_MS = 100;

    /**
     * Created services by class name, so a second start of the same service reuses its controller.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private TestScheduler clock;
    /**
     * Incremented for every start handed to a service, so each startCommand gets a new id.
     */
    private int startId;
    /** The app's activities, the one on the screen first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Reports instead of starting while the app's own Application class is left out of the build. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public void run(RunNotifier notifier) {
            // Class.forName only checks that the class is present; when it is not, super.run never
            // happens and the notifier is told of no test at all.
            try {
                Class.forName(APPLICATION);
            } catch (ClassNotFoundException e) {
                System.out.println("START: " + APPLICATION + " is still left out of the build");
                return;
            }
            super.run(notifier);
        }
    }

    /**
     * No web renderer here: a WebView takes the frame its layout gives it, and a loaded page the
     * height its text takes on a phone (40 characters a line of 20 dp), so that a user can scroll through it.
     */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        @RealObject
        private WebView page;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) throws Throwable {
            // findSpecial with WebView as the calling class runs View's own setFrame on the real
            // WebView, so the layout frame is applied without dispatching back into this shadowed
            // method.
            return (boolean) MethodHandles.privateLookupIn(WebView.class, MethodHandles.lookup())
                    .findSpecial(View.class, "setFrame", MethodType.methodType(boolean.class, int.class, int.class, int.class, int.class), WebView.class)
                    .invoke(page, left, top, right, bottom);
        }

        @Override
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            // Html.fromHtml strips the markup, so only rendered text counts: 100 characters give
            // 100 / 40 + 1 = 3 lines, which at density 2 is 3 * 20 * 2 = 120 px; null or empty
            // data gives one line.
            int lines = (data == null ? 0 : Html.fromHtml(data).length()) / 40 + 1;
            page.setMinimumHeight(Math.round(lines * 20 * page.getResources().getDisplayMetrics().density));
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The adapter's state is read before StandInLink is constructed and set back afterwards,
        // so creating it only to borrow its clock leaves Bluetooth as it was until preparePhone
        // runs.
        boolean bluetooth = BluetoothAdapter.getDefaultAdapter().isEnabled();
        clock = new StandInLink().clock; // the tests' clock for RxJava's timers, moved on with the looper's
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
        preparePhone(app);
        // The loop below launches any non-null intent, whether it came from here or from
        // waitForNextActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<String> clicks = new ArrayDeque<>();
        // Clicks are trimmed and empty entries are dropped, so an unset property gives no clicks.
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (!click.trim().isEmpty()) {
                clicks.add(click.trim());
            }
        }
        File dir = new File(System.getProperty("start.screensDir", "target/screens"));
        dir.mkdirs();
        Activity current = null;
        // Each round shows one screen. It launches the pending intent or, when there is none, taps
        // the next click; running out of clicks, or a target that is not found, ends the run.
        for (int screen = 1; screen <= MAX_SCREENS; screen++) {
            if (intent != null) {
                current = launch(intent);
                if (current == null) {
                    return;
                }
            } else if (clicks.isEmpty() || !tap(current, clicks.poll())) {
                return;
            }
            intent = waitForNextActivity(app, current);
            // A screen that finished without opening another is destroyed and the one below is
            // resumed and waited on again, until a screen stays open or the stack is empty.
            while (intent == null && current.isFinishing()) { // the screen below comes back
                current = back();
                if (current == null) {
                    System.out.println("CLOSED: no activity of the app is left");
                    return;
                }
                intent = waitForNextActivity(app, current);
            }
            System.out.println("SCREEN " + screen + ": " + current.getClass().getName() + " title=\"" + current.getTitle() + "\"");
            List<View> windows = windows(current);
            for (View window : windows) {
                // Windows after the first are dialogs or menus over the activity, and each gets
                // its own heading.
                System.out.print(window == windows.get(0) ? "" : "  window:\n");
                printTexts(window);
            }
            // Files are named by screen number and activity, for example 3-MainActivity.png, so a
            // later run writes over the earlier run's files.
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + current.getClass().getSimpleName() + ".png"))) {
                Frame.of(windows).bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The activity's window and the windows opened over it (dialogs, menus), bottom first. */
    private static List<View> windows(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // WindowManagerGlobal lists windows in the order they were added. Everything from the
        // activity's decor view onwards is taken as lying over it, and a decor view that is not in
        // the list gives only itself.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        int first = windows.indexOf(root);
        return first < 0 ? Collections.singletonList(root) : new ArrayList<>(windows.subList(first, windows.size()));
    }

    /**
     * A user's tap on the middle of the view named by the target (scrolled into sight), or on the
     * point @x:y (dp) of the top window; swipe:target drags the view's content up by most of its
     * height. A hidden or disabled view ignores it.
     */
    private static boolean tap(Activity activity, String target) {
        List<View> windows = windows(activity);
        boolean swipe = target.startsWith("swipe:");
        // A point target always uses the top window, the last in the list; otherwise the view is
        // looked up with the swipe: prefix removed.
        View view = target.startsWith("@") ? windows.get(windows.size() - 1) : find(activity, swipe ? target.substring(6) : target);
        // Hidden or disabled views return true, so start keeps going and waits as it would after a
        // tap; only a view that is not found returns false and ends the run.
        if (view == null || !view.isShown() || !view.isEnabled()) {
            System.out.println("CLICK " + target + (view == null ? ": not on the screen"
                    : ": ignored, the view is " + (view.isShown() ? "disabled" : "hidden")));
            return view != null;
        }
        System.out.println("CLICK " + target);
        // With immediate set, parent scroll views jump at once so the whole view is visible before
        // its position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The default touch point is the view's centre in window coordinates, which is what the
        // root view's dispatch expects.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (target.startsWith("@")) {
            String[] point = target.substring(1).split(":");
            view.getLocationOnScreen(at);
            // dp are scaled to pixels and made relative to the top window: at density 2, @100:50
            // on a window at screen (0, 48) gives x = 200 and y = 52.
            x = Float.parseFloat(point[0]) * view.getResources().getDisplayMetrics().density - at[0];
            y = Float.parseFloat(point[1]) * view.getResources().getDisplayMetrics().density - at[1];
        }
        long now = SystemClock.uptimeMillis();
        int moves = swipe ? 10 : 0; // a swipe drags from near the view's bottom to near its top
        for (int step = 0; step <= moves + 1; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // For a swipe, step 0 presses 0.4 of the view's height below the centre, moves 1 to 10
            // rise by 0.08 of the height each, and the up event at step 11 stays 0.4 above the
            // centre. A tap is just down at step 0 and up at step 1, and the division only runs
            // when moves is 10.
            float dragY = swipe ? y + view.getHeight() * (0.4f - 0.8f * Math.min(step, moves) / moves) : y;
            // Events are 20 ms apart from a shared down time, so the view sees them as one
            // gesture.
            MotionEvent event = MotionEvent.obtain(now, now + 20 * step, action, x, dragY, 0);
            // Dispatching through the root view lets the hierarchy route the touch as it would a
            // real one, including interception by scrolling parents.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /** The phone as a user has it: Bluetooth and location on, the app's permissions granted. */
    private static void preparePhone(Application app) throws Exception {
        if (!Boolean.parseBoolean(System.getProperty("start.phoneReady", "true"))) {
            return;
        }
        // a mail app and a browser, so the app's share, mail and link intents resolve
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        // The typed constructor can throw MalformedMimeTypeException, one reason this method
        // declares Exception.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "*/*");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter[] filters = {mail, send, web};
        ComponentName[] handlers = {mailApp, mailApp, browser};
        for (int i = 0; i < filters.length; i++) {
            filters[i].addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(handlers[i]);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(handlers[i], filters[i]);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest requests no permissions.
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
    }

    /**
     * Opens the activity over the one on the screen, which is paused, then stopped, or destroyed if
     * it has finished. CLEAR_TASK ends the activities below; CLEAR_TOP ends those over an open one
     * of the same class, which gets the intent with SINGLE_TOP and is ended too without.
     */
    private Activity launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // A target missing from the build ends the run: launch returns null and start returns.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + name + " is still left out of the build");
            return null;
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            // The screen below is paused before anything else, as Android pauses it before the new
            // one appears.
            below.pause();
        }
        int flags = intent.getFlags();
        // CLEAR_TOP only matters when an activity of the target's class is already on the stack.
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(open -> type.isInstance(open.get()));
        List<ActivityController<? extends Activity>> ended = new ArrayList<>();
        // Pops from the top: CLEAR_TASK empties the stack, and CLEAR_TOP stops at the first
        // activity of the target class. For example, with the stack C, B, A and CLEAR_TOP for A, C
        // and B are ended.
        while (((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) || (clearTop && !type.isInstance(stack.peek().get()))) {
            ended.add(stack.pop());
        }
        ActivityController<? extends Activity> next;
        if (clearTop && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            // The kept activity gets the intent. If it was the paused top, it only resumes;
            // otherwise it was stopped and restarts first.
            next = stack.peek().newIntent(intent);
            (next == below ? next : next.restart()).resume();
        } else {
            if (clearTop) {
                // Without SINGLE_TOP the matching activity is ended too, and a new instance is
                // built.
                ended.add(stack.pop());
            }
            // setup takes the new activity through create, start, post-create, resume and visible.
            next = Robolectric.buildActivity(type, intent).setup();
            stack.push(next);
        }
        // An activity below that is finishing is removed and destroyed rather than stopped.
        if (below != null && below != next && below.get().isFinishing() && stack.remove(below)) {
            ended.add(below);
        }
        // Only below was still paused and must stop before it is destroyed; the others were
        // already stopped when something opened over them.
        for (ActivityController<? extends Activity> open : ended) {
            (open == below ? open.stop() : open).destroy();
        }
        // The screen below stays open and goes to the stopped state that the new one leaves it in.
        if (below != null && below != next && !ended.contains(below)) {
            below.stop();
        }
        return next.get();
    }

    /** The activity on the screen has finished: it is destroyed, and the one below comes back (null when none is left). */
    private Activity back() {
        stack.pop().pause().stop().destroy();
        // The activity below was stopped, so it restarts before resuming.
        return stack.isEmpty() ? null : stack.peek().restart().resume().get();
    }

    /** A view of the screen (top window first) by id name, by its text or by its label (content description). */
    private static View find(Activity activity, String target) {
        List<View> roots = windows(activity);
        // Reversed so the top window is searched first.
        Collections.reverse(roots);
        // getIdentifier returns 0 for a name that is not an id, and then only text and label are
        // matched.
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        for (View root : roots) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                view = findByText(root, target);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findByText(View view, String text) {
        // Invisible views are skipped together with their whole subtree; the search is depth-first
        // and returns the first match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text and label matches ignore case; && binds before ||, so the label test applies to
        // every view, text views included.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())
                || text.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the phone run until the app opens one of its own activities or the current one finishes
     * (at most WAIT_MS): the looper clock and RxJava's timers move on, and the services run. Intents
     * for other apps are printed.
     */
    private Intent waitForNextActivity(Application app, Activity current) throws Exception {
        // Each round advances the Rx clock and the looper by STEP_MS of phone time and then sleeps
        // 50 ms of host time.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            clock.advanceTimeBy(STEP_MS, TimeUnit.MILLISECONDS);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Frame.of(windows(current)); // a frame of the display: views that move on as they draw (scrolls) do so
            runServices(app);
            // Drains every recorded start: the first one for this app's own package wins, and the
            // ones before it are printed.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Implicit intents are resolved through the package manager, which knows the
                // handlers preparePhone registered; null means nothing handles the intent.
                ComponentName target = next.getComponent() != null ? next.getComponent() : next.resolveActivity(app.getPackageManager());
                if (target != null && target.getPackageName().equals(app.getPackageName())) {
                    // A copy with the component set, so launch can always read a class name.
                    return new Intent(next).setComponent(target);
                }
                System.out.println("INTENT for " + (target == null ? "another app" : target.getPackageName()) + ": " + describe(next, "  "));
            }
            // A finished screen returns null at once, so start can bring back the one below.
            if (current.isFinishing()) {
                return null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Creates each service the app starts and hands it the start, as Android does; destroys it when stopped. */
    private void runServices(Application app) throws Exception {
        // A service is created the first time it is started; every start, including the first,
        // gets startCommand with a new start id.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                System.out.println("SERVICE " + name + " created");
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, ++startId);
        }
        List<String> stopped = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(intent.getComponent().getClassName());
        }
        // A service that called stopSelf is recorded by its shadow and is ended as if it had been
        // stopped from outside.
        services.forEach((name, service) -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                stopped.add(name);
            }
        });
        for (String name : stopped) {
            // A name that was stopped both ways, or never created, is destroyed at most once.
            if (services.containsKey(name)) {
                services.remove(name).destroy();
                System.out.println("SERVICE " + name + " destroyed");
            }
        }
    }

    /** An intent's action, data, type and extras (an intent among them in turn). */
    private static String describe(Intent intent, String indent) {
        StringBuilder text = new StringBuilder(intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.getType() == null ? "" : " type=" + intent.getType()));
        Bundle extras = intent.getExtras();
        // Nested intents are described with two more spaces of indent, and object arrays are
        // printed element by element.
        for (String key : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
            Object value = extras.get(key);
            text.append('\n').append(indent).append(key).append('=').append(value instanceof Intent ? describe((Intent) value, indent + "  ")
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return text.toString();
    }

    private static void printTexts(View view) {
        // A view that is not visible, or has no part on the screen, is skipped together with its
        // children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (!(view instanceof TextView) && !TextUtils.isEmpty(view.getContentDescription())) {
            System.out.println("  label: " + view.getContentDescription());
        }
        // Leaf views that are neither text views nor groups may draw text themselves, so they are
        // drawn into a Frame and the strings it caught are printed.
        if (!(view instanceof TextView) && !(view instanceof ViewGroup)) {
            for (String text : Frame.of(Collections.singletonList(view)).texts) {
                System.out.println("  drawn: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Views drawn one over the other where each is on the screen (the windows: a frame of the display); keeps the texts drawn as strings. */
    private static final class Frame extends Canvas {
        /**
         * Keeps drawing order and drops repeats, so a text drawn twice is printed once.
         */
        final Set<String> texts = new LinkedHashSet<>();
        final Bitmap bitmap;

        private Frame(Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        static Frame of(List<View> views) {
            // Sized by the first view, and at least 1 by 1 pixel because a bitmap cannot be empty.
            Frame frame = new Frame(Bitmap.createBitmap(Math.max(1, views.get(0).getWidth()), Math.max(1, views.get(0).getHeight()), Bitmap.Config.ARGB_8888));
            int[] origin = new int[2];
            views.get(0).getLocationOnScreen(origin);
            for (View view : views) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                frame.save();
                // Each view is drawn at its screen offset from the first view, inside save and
                // restore so that the translations do not add up.
                frame.translate(at[0] - origin[0], at[1] - origin[1]);
                view.draw(frame);
                frame.restore();
            }
            return frame;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }
}
