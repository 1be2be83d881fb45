package com.bosch.uDrive.home;

import android.support.v4.app.f_2;
import android.support.v4.app.k;
import android.support.v4.app.o;

import com.bosch.uDrive.batterylevel.BatteryLevelFragment;
import com.bosch.uDrive.lasttrip.LastTripFragment;

class HomePagerAdapter extends o {

    HomePagerAdapter(k fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public f_2 getItem(int position) {
        // Any position other than 0 gives a last-trip page; getCount limits the pager to two.
        if(position == 0) {
            return new BatteryLevelFragment();
        } else {
            return new LastTripFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the page ids 0 and 1 used by HomePresenter and ArrowFadePageListener.
        return 2;
    }
}
