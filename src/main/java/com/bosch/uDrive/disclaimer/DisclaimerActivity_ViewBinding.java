/*
 * After the base binding has run, looks up the tab layout and view pager in the given root view
 * and stores them in the activity's fields; unbind clears them again.
 */
package com.bosch.uDrive.disclaimer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;

/**
 * ViewBinder implementation for the {@link DisclaimerActivity}.
 */
public class DisclaimerActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {

    private DisclaimerActivity target;

    public DisclaimerActivity_ViewBinding(DisclaimerActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type, and names the field in the message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DisclaimerActivity target = this.target;
        // A second unbind throws, because the first set target to null; this class's fields are
        // cleared before the base unbind runs.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
