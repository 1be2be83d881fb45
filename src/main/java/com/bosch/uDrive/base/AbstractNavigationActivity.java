/*
 * Adds a side drawer to the toolbar screen: the drawer sits in its own frame layout,
 * setContentView looks it up, and setupNavigationDrawer adds the menu fragment and makes the
 * toolbar button open the drawer. Choosing a menu item or pressing back closes the drawer. Call
 * setupNavigationDrawer after setContentView, because it needs the toolbar and the fragment
 * container found there.
 */
package com.bosch.uDrive.base;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;

import butterknife.BindView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.navigation.NavigationFragment;

/**
 * A top-level screen: the toolbar's button opens a drawer with the navigation menu, in which the
 * screen's own entry (getNavigationId) is marked.
 */
public abstract class AbstractNavigationActivity extends AbstractToolbarActivity implements NavigationFragment.NavigationListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * The menu position of this screen, 1 to 8 as NavigationFragment numbers them.
     */
    public abstract int getNavigationId();

    @Override
    public boolean isTopLevel() {
        return true;
    }

    @Override
    protected int getFrameLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The super call has already inflated the frame, so the drawer can be found here; this
        // fills the field even when no view binding is made.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    /**
     * Adds the navigation menu to the drawer once and puts the menu button on the toolbar.
     */
    protected void setupNavigationDrawer() {
        // After a configuration change the fragment manager restores the menu fragment itself, so
        // adding it unconditionally would stack a second menu.
        if (getSupportFragmentManager().findFragmentById(R.id.navigation_drawer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.navigation_drawer, NavigationFragment.newInstance(getNavigationId()))
                    .commit();
        }
        toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
        // A view keeps one click listener, so this replaces any listener set earlier on the
        // toolbar, such as the up-button one from enableHomeAsUp.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public void onNavigationItemSelected(int item) {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // drawerLayout is still null before setContentView, so back then goes straight to the
        // default handling.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
