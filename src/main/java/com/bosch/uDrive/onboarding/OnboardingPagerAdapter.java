package com.bosch.uDrive.onboarding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    OnboardingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // the page after the last onboarding page is left empty
        if (position >= OnboardingPage.values().length) {
            return new Fragment();
        }
        // for now we don't have an image for the notification page
        if (position == OnboardingPage.PAGE_NOTIFICATIONS.ordinal()) {
            return NotificationOnboardingPageFragment.newInstance();
        }
        return OnboardingPageFragment.newInstance(OnboardingPage.fromOrdinal(position));
    }

    @Override
    public int getCount() {
        // One more than the page count: 5 pages plus the empty page at index 5, whose selection
        // ends onboarding.
        return OnboardingPage.values().length + 1;
    }

}
