/*
 * Checks what BaseActivity subclasses share: the theme, the title in toolbar_title, a
 * NavigationFragment in the drawer with the current entry selected, and the toolbar's navigation
 * button. Drawer slides run as timed work on the main looper. Every click is therefore followed by
 * settle(), which advances the clock in frames, so isDrawerOpen is read after the slide and not in
 * the middle of it.
 */
package com.bosch.uDrive.base;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.disclaimer.LegalDocument;
import com.bosch.uDrive.disclaimer.WebViewActivity;
import com.bosch.uDrive.imprint.ImprintActivity;
import com.bosch.uDrive.navigation.NavigationFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Toolbar screens: a navigation screen (imprint) with its drawer, and a screen with an up button. */
@RunWith(RobolectricTestRunner.class)
public class AbstractToolbarActivityTest {

    private static void click(View view) {
        view.performClick();
        settle(view);
    }

    /** Runs the frames that slide a drawer in or out. */
    private static void settle(View view) {
        DrawerLayout drawer = view.getRootView().findViewById(R.id.drawer_layout);
        // Thirty frames of 20 ms give 600 ms of simulated time. Each frame runs the posted work
        // and then calls computeScroll so the drawer moves on.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            // The up-button screen has no drawer_layout, so only the clock advances there.
            if (drawer != null) {
                drawer.computeScroll();
            }
        }
    }

    /**
     * The first ImageButton child of the toolbar is taken as the navigation button. A toolbar
     * without one fails the test.
     */
    private static View toolbarButton(BaseActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static CharSequence title(BaseActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText();
    }

    @Test
    public void navigationScreenHostsTheMenuInItsDrawer() {
        ImprintActivity imprint = Robolectric.buildActivity(ImprintActivity.class).setup().get();
        assertEquals(R.style.AppTheme, imprint.getThemeResId());
        assertEquals(imprint.getString(LegalDocument.IMPRINT.getTitleRes()), title(imprint));
        assertTrue(imprint.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer) instanceof NavigationFragment);
        // On the imprint screen the drawer marks its own imprint entry as selected.
        assertTrue(imprint.findViewById(R.id.nav_menu_imprint_text).isSelected());

        DrawerLayout drawer = imprint.findViewById(R.id.drawer_layout);
        click(toolbarButton(imprint));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back closes the open drawer and does not finish the screen.
        imprint.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(imprint.isFinishing());

        click(toolbarButton(imprint));
        // Picking a menu entry closes the drawer as well.
        click(imprint.findViewById(R.id.nav_menu_help));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void upButtonLeavesTheScreen() {
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), LegalDocument.TERMS)).setup().get();
        assertEquals(terms.getString(LegalDocument.TERMS.getTitleRes()), title(terms));
        // On a screen without a drawer the same toolbar button finishes the activity.
        click(toolbarButton(terms));
        assertTrue(terms.isFinishing());
    }
}
