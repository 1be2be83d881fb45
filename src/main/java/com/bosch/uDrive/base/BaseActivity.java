/*
 * Base screen whose setContentView applies the theme from the injected ThemeController, inflates
 * the layout and, when hasToolbar is true, makes the layout's toolbar the support action bar.
 */
package com.bosch.uDrive.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.bosch.uDrive.ActivityInjector;
import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Inject;

/**
 * Base of every screen. Subclasses call getActivityComponent().inject(this) right after
 * super.onCreate and before setContentView, so the theme picked by the ThemeController is applied
 * before the layout is inflated. The window has no action bar; a screen's own Toolbar takes its
 * place.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    ThemeController themeController;

    /**
     * The application must implement HasActivityInjector, or this cast throws ClassCastException.
     */
    public ActivityInjector getActivityComponent() {
        // Each call asks the application again and does not cache the injector.
        return ((HasActivityInjector) getApplication()).getActivityInjector();
    }

    /**
     * Whether the layout holds a Toolbar (R.id.toolbar) that becomes the support action bar.
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Leaves the screen.
     */
    public void closeView() {
        finish();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The theme must be set before inflation because views take their styles when they are
        // created; themeController is null until injection, so calling setContentView before
        // inject fails here.
        setTheme(themeController.getCurrentTheme());
        super.setContentView(layoutResID);
        if (hasToolbar()) {
            // A layout without an R.id.toolbar view needs hasToolbar overridden to return false.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        }
    }
}
