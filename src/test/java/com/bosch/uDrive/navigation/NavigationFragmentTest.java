/*
 * Opens the main screen with the demo vehicle active and walks the navigation drawer. Each menu
 * item must start its own screen, the OEM item is hidden for the demo, and exit-demo clears the
 * active vehicle and routes to the connect screen. items and screens are parallel arrays matched
 * by index.
 */
package com.bosch.uDrive.navigation;

import android.view.View;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.disclaimer.DisclaimerActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.home.MainActivityTest;
import com.bosch.uDrive.imprint.ImprintActivity;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;
import com.bosch.uDrive.oem.content.OemContentActivity;
import com.bosch.uDrive.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationFragmentTest {

    @Test
    public void eachDrawerItemOpensItsScreenAndExitDemoLeavesTheVehicle() {
        AppComponent c = MainActivityTest.activateDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The exit-demo item turns visible only once the demo vehicle has been picked up, so the
        // test waits for it before checking the others.
        AppGraph.until(() -> main.findViewById(R.id.nav_menu_exit_demo).getVisibility() == View.VISIBLE);
        // the demo's OEM has no content of its own (a coupled OEM's item: OemContentActivityTest)
        assertEquals(View.GONE, main.findViewById(R.id.nav_menu_oem).getVisibility());

        int[] items = {R.id.nav_menu_first, R.id.nav_menu_technical_data, R.id.nav_menu_oem, R.id.nav_menu_help,
                R.id.nav_menu_personal_data, R.id.nav_menu_settings, R.id.nav_menu_imprint, R.id.nav_menu_legal};
        Class<?>[] screens = {MainActivity.class, MyVehicleActivity.class, OemContentActivity.class, HelpActivity.class,
                ProfileActivity.class, AppSettingsActivity.class, ImprintActivity.class, DisclaimerActivity.class};
        // Each items[i] must start screens[i]; the OEM item is clicked while GONE and must still
        // start OemContentActivity.
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), MainActivityTest.clickAndGetStarted(main, items[i]));
        }

        // Lets posts from the last navigation click run before exit-demo is clicked.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.nav_menu_exit_demo).performClick();
        AppGraph.until(() -> c.vehicleManager().getActiveVehicleId2() == null);
        // The active vehicle id is already cleared by this point, and the next started activity is
        // the connect screen.
        assertEquals(ConnectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
