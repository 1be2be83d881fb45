/*
 * Supplies the home pager with exactly two fragments: battery level at position 0 and last trip at
 * position 1.
 */
package com.bosch.uDrive.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bosch.uDrive.batterylevel.BatteryLevelFragment;
import com.bosch.uDrive.lasttrip.LastTripFragment;

class HomePagerAdapter extends FragmentPagerAdapter {

    HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a new LastTripFragment, and getCount keeps the pager's
        // positions to 0 and 1.
        if(position == 0) {
            return new BatteryLevelFragment();
        } else {
            return new LastTripFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
