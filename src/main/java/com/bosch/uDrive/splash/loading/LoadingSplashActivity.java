/*
 * Splash screen that shows a loading layout and hands control to its presenter, which later calls
 * navigateToMain to open the main screen.
 */
package com.bosch.uDrive.splash.loading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.home.MainActivity;

public class LoadingSplashActivity extends BaseActivity implements LoadingSplashContract.View2 {

    LoadingSplashContract.Presenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoadingSplashActivity.class);
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.newIntent(this));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before bind, because it is what sets the presenter field.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_loading_splash);

        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy, so the presenter releases this view while the
        // activity is still intact.
        presenter.unbind();

        super.onDestroy();
    }
}
