/*
 * Lays out a screen inside a frame with a toolbar on top. setContentView hands the frame to
 * BaseActivity, which applies the theme and makes the toolbar the action bar, and then inflates
 * the screen's own layout into the frame's content area. Afterwards initToolbar sets the title and
 * up button, setVehicle fills the vehicle label through StateProvider, and the scroll callbacks
 * turn the toolbar's shadow on and off.
 */
package com.bosch.uDrive.base;

import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.resources.Analytics;

import javax.inject.Inject;

/**
 * A screen under a toolbar that shows a title, an up button and the vehicle the screen is about.
 * setContentView puts the screen's layout below the toolbar; the toolbar is the support action bar.
 */
public abstract class AbstractToolbarActivity extends BaseActivity {

    @Inject
    Analytics analytics;

    @Inject
    StateProvider stateProvider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_vehicle)
    TextView toolbarVehicle;

    /**
     * The frame that holds the toolbar and the screen's content.
     */
    protected int getFrameLayoutId() {
        return R.layout.activity_toolbar;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Passing the frame instead of layoutResID makes BaseActivity inflate the frame, so the
        // toolbar and content area exist before the screen's layout goes in.
        super.setContentView(getFrameLayoutId());
        ViewGroup content = (ViewGroup) findViewById(R.id.toolbar_content);
        // With attachToRoot true the inflated views are added to the content group directly; the
        // frame must contain a ViewGroup with id toolbar_content, or content is null here.
        getLayoutInflater().inflate(layoutResID, content, true);
        // Looked up after the inner inflate, so the fields are filled whether or not a view
        // binding is made.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarVehicle = (TextView) findViewById(R.id.toolbar_vehicle);
    }

    /**
     * A top-level screen is reached from the navigation menu and has no up button.
     */
    public boolean isTopLevel() {
        return false;
    }

    /**
     * Whether the toolbar offers the up button; top-level screens don't.
     */
    public boolean isBackNavigationEnabled() {
        // A subclass that returns true from isTopLevel turns the up button off; either method can
        // be overridden.
        return !isTopLevel();
    }

    /**
     * Shows the title, and the up button when back navigation is enabled.
     */
    protected void initToolbar() {
        initToolbar(true, isBackNavigationEnabled());
    }

    protected void initToolbar(boolean showTitle, boolean showUpButton) {
        // This is null until setContentView has made the toolbar the action bar, so initToolbar
        // must run after it.
        ActionBar actionBar = getSupportActionBar();
        // The title lives in its own view, so the action bar's title stays hidden.
        actionBar.setDisplayShowTitleEnabled(false);
        setToolbarTitleVisible(showTitle);
        if (showUpButton) {
            enableHomeAsUp();
        } else {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * The up button leaves the screen like the back key.
     */
    protected void enableHomeAsUp() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own click listener handles the up button, so it behaves exactly like the
        // back key, including a drawer-closing override.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setToolbarTitle(int titleRes) {
        toolbarTitle.setText(titleRes);
    }

    protected void setToolbarTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    protected void setToolbarTitleVisible(boolean visible) {
        toolbarTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setToolbarElevationEnabled(boolean enabled) {
        // Zero lays the toolbar flat; otherwise the height comes from the toolbar_elevation
        // dimension, which getDimension converts to pixels.
        ViewCompat.setElevation(toolbar, enabled ? getResources().getDimension(R.dimen.toolbar_elevation) : 0f);
    }

    /**
     * Shows the vehicle's name at the end of the toolbar, marked when the app runs in demo mode. A
     * null vehicle, or one that is not the active vehicle, hides it.
     */
    protected void setVehicle(Vehicle vehicle) {
        // For example, a vehicle whose id matches the stored active id shows its name, formatted
        // through toolbar_vehicle_demo in demo mode; any other vehicle hides the label.
        if (vehicle == null || !stateProvider.isActiveVehicle(vehicle)) {
            toolbarVehicle.setVisibility(View.GONE);
            return;
        }
        String name = vehicle.getVehicleName();
        toolbarVehicle.setText(stateProvider.isDemo() ? getString(R.string.toolbar_vehicle_demo, name) : name);
        toolbarVehicle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the vehicle's place at the end of the toolbar before a vehicle is set.
     */
    protected void showVehicleButton() {
        toolbarVehicle.setVisibility(View.VISIBLE);
    }

    /**
     * The content is at its top: the toolbar lies flat on it.
     */
    protected void onScrolledToTop() {
        setToolbarElevationEnabled(false);
    }

    /**
     * The content is scrolled: the toolbar casts a shadow over it.
     */
    protected void onScrolledDown() {
        setToolbarElevationEnabled(true);
    }
}
