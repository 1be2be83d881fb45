package com.bosch.uDrive.base;

import android.support.v7.app.AppCompatActivity;

import com.bosch.uDrive.ActivityInjector;
import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Inject;

/**
 * Base of every screen. Subclasses call getActivityComponent().inject(this) right after
 * super.onCreate and before setContentView, so the theme picked by the ThemeController is applied
 * before the layout is inflated.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    ThemeController themeController;

    /**
     * The application must implement HasActivityInjector, or this cast throws ClassCastException.
     */
    public ActivityInjector getActivityComponent() {
        return ((HasActivityInjector) getApplication()).getActivityInjector();
    }

    @Override
    public void setContentView(int layoutResID) {
        setTheme(themeController.getCurrentTheme());
        super.setContentView(layoutResID);
    }
}
