/*
 * Hosts the onboarding pager and forwards every user event to the presenter, which decides what
 * the view does next. onCreate injects the presenter and tracker, binds the views, builds the
 * pager and then binds the presenter, and onDestroy unbinds the presenter. Page changes, button
 * clicks and image taps from the page fragments all pass the current pager position to the
 * presenter. The presenter answers through setButtonText, setCurrentPage, trackOnboarding,
 * openConnect or openAgreement.
 */
package com.bosch.uDrive.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bosch.uDrive.R;
import com.bosch.uDrive.agreement.AgreementActivity;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.intents.IntentLauncher;
import com.rd.PageIndicatorView;

import timber.log.Timber;

/**
 * Activity to show the onboarding screen.
 */
public class OnboardingActivity extends BaseActivity implements OnboardingCallback, OnboardingContract.OnboardingViewContract {

    OnboardingContract.OnboardingPresenterContract presenter;
    @BindView(R.id.activity_onboarding_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.activity_onboarding_button)
    Button mButton;
    @BindView(R.id.activity_onboarding_indicator)
    PageIndicatorView mPageIndicatorView;
    IntentLauncher tracker;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before presenter.bind below, because presenter and tracker stay
        // null until the injector fills them.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_onboarding);
        // Binding after setContentView lets ButterKnife find the pager, button and indicator in
        // the inflated layout. setupPager uses all three.
        ButterKnife.bind(this);

        setupPager();

        presenter.bind(this);
    }

    private void setupPager() {
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);

        mPageIndicatorView.setViewPager(mViewPager);

        // The page count is set once the indicator is attached to a window.
        mPageIndicatorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                // The count is only the real pages, 5. It leaves out the blank trailing page that
                // the adapter adds as its sixth item.
                mPageIndicatorView.setCount(OnboardingPage.values().length);
                // The listener removes itself, so the count is set only on the first attach.
                mPageIndicatorView.removeOnAttachStateChangeListener(this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // nothing to do
            }
        });
    }

    @OnClick(R.id.activity_onboarding_button)
    void onButtonClicked() {
        presenter.onNextClicked(mViewPager.getCurrentItem());
    }

    @OnPageChange(R.id.activity_onboarding_viewpager)
    void onPageChanged(int position) {
        Timber.d("onPageSelect %d", position);
        presenter.onPageSelected(position);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the pager is still on the blank trailing page when the activity resumes, the
        // presenter moves it back to the last real page.
        presenter.onResumed(mViewPager.getCurrentItem());
    }

    @Override
    public void setButtonText(int position) {
        // fromOrdinal throws for any position past the last real page, so this must only receive
        // positions 0 to 4. The presenter checks for this before calling.
        mButton.setText(OnboardingPage.fromOrdinal(position).getButtonRes());
    }

    @Override
    public void setCurrentPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onImageClick() {
        // The page fragments report image taps here; only the presenter decides whether the
        // current position should react.
        presenter.onImageClicked(mViewPager.getCurrentItem());
    }

    @Override
    public void trackOnboarding() {
        tracker.openNotificationSettings(this);
    }

    @Override
    public void openConnect() {
        startActivity(ConnectActivity.createIntent(this));
    }

    @Override
    public void openAgreement() {
        startActivity(AgreementActivity.createIntent(this));
    }

}
