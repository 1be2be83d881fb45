/*
 * Hosts the splash step without a toolbar. After injection it binds its presenter, which decides
 * the next screen. Each open* method starts that screen and finishes this activity, closeScreen
 * finishes without opening anything, and onDestroy unbinds the presenter.
 */
package com.bosch.uDrive.splash;

import android.content.Intent;
import android.os.Bundle;

import com.bosch.uDrive.agreement.AgreementActivity;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.onboarding.OnboardingActivity;
import com.bosch.uDrive.splash.loading.LoadingSplashActivity;

import javax.inject.Inject;

/**
 * After some initialization it redirects the user to the app main content.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View2 {

    @Inject
    SplashContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind, since presenter is null until then.
        getActivityComponent().inject(this);
        presenter.bind(this);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    private void launchActivity(Intent createIntent) {
        startActivity(createIntent);
        // Finishing right after starting keeps the splash off the back stack, so Back from the
        // next screen does not return here.
        finish();
    }

    @Override
    public void openOnboardingScreen() {
        launchActivity(OnboardingActivity.createIntent(this));
    }

    @Override
    public void openLoadingScreen() {
        launchActivity(LoadingSplashActivity.createIntent(this));
    }

    @Override
    public void openAgreementScreen() {
        launchActivity(AgreementActivity.createIntent(this));
    }

    @Override
    public void openConnectScreen() {
        launchActivity(ConnectActivity.createIntent(this));
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy lets pending presenter callbacks find no view and skip
        // navigation.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void closeScreen() {
        finish();
    }

}
