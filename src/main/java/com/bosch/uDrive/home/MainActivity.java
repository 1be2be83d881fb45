/*
 * Hosts the home screen. After injection and view binding it sets up the two-page pager, a scroll
 * listener that toggles the bottom status bar and the down arrow, and the arrow fade listener. It
 * then binds the presenter and requests fine location permission. Clicks and onResume go to the
 * presenter, which calls back through the HomeContract.View methods, and the presenter is unbound
 * in onDestroy.
 */
package com.bosch.uDrive.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.dfu.wizard.UpdateWizardActivity;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.view.CustomScrollView;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class MainActivity extends AbstractNavigationActivity implements HomeContract.View {

    /**
     * At most one of these two animators runs at a time: show and hide each cancel the other
     * before starting their own.
     */
    private ObjectAnimator showStatusBarAnimator;
    private ObjectAnimator hideStatusBarAnimator;

    @BindString(R.string.home_indicator_ble_connection_false)
    String mStringDisconnected;

    HomeContract.Presenter presenter;

    @BindView(R.id.scrollView)
    CustomScrollView mScrollView;

    @BindView(R.id.home_pager)
    ViewPager mViewPager;

    @BindView(R.id.group_status_bar_bottom)
    LinearLayout mStatusBarBottom;

    @BindView(R.id.arrow_left)
    ImageView mArrowLeft;

    @BindView(R.id.arrow_right)
    ImageView mArrowRight;

    @BindView(R.id.arrow_down)
    ImageView mArrowDown;

    private void showStatusBar() {
        if (hideStatusBarAnimator != null && hideStatusBarAnimator.isRunning()) {
            hideStatusBarAnimator.cancel();
        }
        if (showStatusBarAnimator == null || !showStatusBarAnimator.isRunning()) {
            showStatusBarAnimator = createStatusBarAnimator(0);
            showStatusBarAnimator.start();
        }
    }

    private void hideStatusBar() {
        if (showStatusBarAnimator != null && showStatusBarAnimator.isRunning()) {
            showStatusBarAnimator.cancel();
        }
        if (hideStatusBarAnimator == null || !hideStatusBarAnimator.isRunning()) {
            // Hiding slides the bar to translationY 600 and showing slides it back to 0, each over
            // 500 ms.
            hideStatusBarAnimator = createStatusBarAnimator(600f);
            hideStatusBarAnimator.start();
        }
    }

    private void showArrowDown() {
        mArrowDown.setEnabled(true);
        // Float.compare skips the fade when the arrow is already fully opaque. The view is enabled
        // at once, so it takes clicks while it is still fading in.
        if (Float.compare(mArrowDown.getAlpha(), 1f) != 0) {
            mArrowDown.animate().setDuration(1000).alpha(1.0f).start();
        }
    }

    private void hideArrowDown() {
        mArrowDown.setEnabled(false);
        if (Float.compare(mArrowDown.getAlpha(), 0f) != 0) {
            mArrowDown.animate().setDuration(1000).alpha(0.0f).start();
        }
    }

    private ObjectAnimator createStatusBarAnimator(final float y) {
        // The animation starts from the bar's current translation, so an animator that replaces a
        // cancelled one continues from where the bar stopped instead of jumping.
        PropertyValuesHolder valuesHolderY = PropertyValuesHolder.ofFloat("translationY", mStatusBarBottom.getTranslationY(), y);
        ObjectAnimator statusBarAnimator = ObjectAnimator.ofPropertyValuesHolder(mStatusBarBottom, valuesHolderY);
        statusBarAnimator.setTarget(mStatusBarBottom);
        statusBarAnimator.setDuration(500);
        return statusBarAnimator;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    // The bottom status bar and the down arrow are only shown while the content is scrolled to the top.
    private void setupScrollListener() {
        mScrollView.setOnScrollViewListener((v, l, t, oldl, oldt) -> {
            // t is the new vertical scroll offset, and zero or less counts as the top. This fires
            // on every scroll step, so show and hide rely on their isRunning checks to avoid
            // restarting animations each time.
            if (t <= 0) {
                onScrolledToTop();
                showArrowDown();
                showStatusBar();
            } else {
                hideStatusBar();
                hideArrowDown();
                onScrolledDown();
            }
        });
    }

    private void setupViews() {
        initToolbar();
        setupNavigationDrawer();
    }

    private void setupPager() {
        mViewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
    }

    private void setupPageListener() {
        // The right arrow is faded in here because the pager opens on item 0 and no idle event has
        // yet shown it.
        mArrowRight.animate().setDuration(1000).alpha(1.0f).start();
        ArrowFadePageListener fadeListener =
                new ArrowFadePageListener(0f, 1f, mArrowLeft, mArrowRight, mViewPager);
        mViewPager.addOnPageChangeListener(fadeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupViews();
        // Applies the top-of-content state at start-up, because the scroll listener only runs once
        // scrolling happens.
        onScrolledToTop();
        setupPager();
        setupScrollListener();
        setupPageListener();
        // The presenter is bound only after the views and listeners exist, because it calls back
        // into them.
        presenter.bind(this);

        // The result is only logged; nothing else depends on whether the permission is granted.
        new RxPermissions(this)
                .request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((granted) -> {
                    if (granted) {
                        Timber.i("ACCESS_FINE_LOCATION granted");
                    } else {
                        Timber.w("ACCESS_FINE_LOCATION not granted");
                    }
                });
    }

    @OnClick(R.id.arrow_down)
    void onArrowDownClicked() {
        presenter.scrollToBottom();
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.navigateHome();
    }

    @OnClick(R.id.arrow_left)
    void onArrowLeftClicked() {
        presenter.showPreviousPage();
    }

    @OnClick(R.id.arrow_right)
    void onArrowRightClicked() {
        presenter.showNextPage();
    }

    @Override
    public int getNavigationId() {
        return 1;
    }

    @Override
    public void showVehicleName(String vehicleName) {
        setToolbarTitle(vehicleName);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        setVehicle(vehicle);
    }

    @Override
    public void setCurrentPage(int pageId) {
        // The smooth scroll passes through settling and then idle, so the fade listener updates
        // the arrows after each presenter-driven page change.
        mViewPager.setCurrentItem(pageId, true);
    }

    @Override
    public void scrollToBottom() {
        mScrollView.smoothScrollTo(0, mScrollView.getHeight());
    }

    @Override
    public void openUpdateWizard() {
        this.startActivity(UpdateWizardActivity.createIntent(this));
    }

}
