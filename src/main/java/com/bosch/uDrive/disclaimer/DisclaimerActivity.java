/*
 * Shows the legal texts as swipeable tabs. onCreate injects dependencies, inflates the layout and
 * binds the tab layout and pager, then sets up the toolbar, the pager and the navigation drawer. A
 * static pager adapter maps each tab position to a LegalDocument and creates a WebViewFragment for
 * it, and the TabLayout takes its labels from the adapter's page titles. newIntent builds the
 * intent that starts this screen.
 */
package com.bosch.uDrive.disclaimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;

import java.util.ArrayList;

/**
 * Provides {@link Intent}s and contains toolbar logic for the {@link DisclaimerActivity}.
 */
public class DisclaimerActivity extends AbstractNavigationActivity {

    /**
     * Both views are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.tabLayout) TabLayout mTabLayout;
    @BindView(R.id.viewPager) ViewPager mViewPager;

    /**
     * Creates an intent to the DisclaimerActivity
     *
     * @param context is a context
     * @return Returns an intent to the DisclaimerActivity
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, DisclaimerActivity.class);
    }

    private void setupToolbar() {
        setToolbarElevationEnabled(false);
        setToolbarTitle(R.string.rechtliche_hinweise_title);
    }

    private void setupViewPager() {
        final DisclaimerPagerAdapter pagerAdapter = new DisclaimerPagerAdapter(getApplicationContext(), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getNavigationId() {
        // Fixed identifier handed to the navigation base class; it never changes at runtime.
        return 8;
    }


    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_disclaimer);

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; otherwise setupViewPager would dereference null fields.
        ButterKnife.bind(this);

        setupToolbar();
        setupViewPager();

        setupNavigationDrawer();
    }


    /**
     * Static nested class, so it keeps no reference to the activity; it holds the application
     * context only to resolve tab titles.
     */
    private static class DisclaimerPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<LegalDocument> tabs = new ArrayList<>();
        private final Context context;

        DisclaimerPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
            // Insertion order is the tab order: position 0 is TERMS, 1 LEGAL_NOTES, 2 DISCLAIMER
            // and 3 LICENSES; IMPRINT has no tab here.
            tabs.add(LegalDocument.TERMS);
            tabs.add(LegalDocument.LEGAL_NOTES);
            tabs.add(LegalDocument.DISCLAIMER);
            tabs.add(LegalDocument.LICENSES);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment for the position; the state adapter may destroy fragments for
            // tabs it does not keep and create them again later.
            return WebViewFragment.newInstance(tabs.get(position));
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(tabs.get(position).getTitleRes());
        }

    }
}
