/*
 * Lets the user search for vehicles over Bluetooth and pair with one, acting as a passive view.
 * Clicks, menu items, lifecycle callbacks and activity results are forwarded to the presenter,
 * which in turn asks this activity for permission requests, Bluetooth enabling, location settings
 * checks, bonding and navigation. Screen states are pages of a ViewFlipper picked by index in
 * showPage, and the scanning flag decides which scan menu item is visible. Pairing runs from
 * startBonding, which records the selected vehicle, registers BondStateReceiver and calls
 * createBond; the receiver reports the outcome to the presenter and clears the selection. Request
 * codes 1001 and 1002 tie the startActivityForResult calls to onActivityResult.
 */
package com.bosch.uDrive.connect;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.connect.infoview.ConnectInformationActivity;
import com.bosch.uDrive.connect.loading.ConnectLoadingActivity;
import com.bosch.uDrive.dialog.DialogFragmentHelper;
import com.bosch.uDrive.dialog.MessageDialogFragment;
import com.bosch.uDrive.onboarding.OnboardingActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.tbruyelle.rxpermissions.RxPermissions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Activity used to scan for vehicles and connect to them.
 */
public class ConnectActivity extends AbstractToolbarActivity
    implements VehicleListAdapter.OnVehicleConnectListener, ConnectContract.View
{

    @BindView(R.id.activity_connect_vehicle_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_connect_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_connect_viewflipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.activity_connect_progress_radar)
    ImageView mImageViewRadar;

    /**
     * presenter, vehicleListAdapter, webpageLauncher and settingsClient are filled by
     * getActivityComponent().inject in onCreate.
     */
    ConnectContract.Presenter presenter;

    VehicleListAdapter vehicleListAdapter;

    IntentLauncher webpageLauncher;

    ReactiveLocationProvider settingsClient;

    /**
     * Holds the delayed switch to the radar page; it is cancelled before each new scan starts and
     * in onDestroy.
     */
    private Subscription scanSubscription;
    /**
     * Read only by onPrepareOptionsMenu; every change is followed by invalidateOptionsMenu so the
     * menu is rebuilt.
     */
    private boolean scanning;
    /**
     * Set by startBonding and cleared by a bond result, a bonding error or a new scan;
     * BondStateReceiver compares broadcast device addresses against it.
     */
    private VehicleViewModel selectedDevice;
    private final BondStateReceiver bondStateReceiver = new BondStateReceiver();

    /**
     * Defines new intent for this activity.
     *
     * @param context context to create intent for.
     * @return the created intent.
     */
    public static Intent createIntent(final Context context)
    {
        final Intent intent = new Intent(context, ConnectActivity.class);
        // CLEAR_TASK together with NEW_TASK leaves this activity as the only one in its task,
        // which matches isBackNavigationEnabled returning false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must come before setupRecyclerView, which uses vehicleListAdapter, and before
        // presenter.bind.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_connect);
        ButterKnife.bind(this);
        setupRecyclerView();
        setupViews();
        // Bound after the views are set up, since the presenter may drive them right away.
        presenter.bind(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop()
    {
        // Stops a running scan while the screen is not visible.
        presenter.onStop();
        super.onStop();
    }

    private void setupRecyclerView()
    {
        vehicleListAdapter.setConnectListener(this);
        vehicleListAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(vehicleListAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setupViews()
    {
        initToolbar(true, false);
        mProgressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        setToolbarTitle(R.string.connect_toolbar_title);

        initToolbar();
    }

    @Override
    protected void onDestroy()
    {
        cancelScanSubscription();
        // Does nothing unless a bonding registration is still active; see
        // BondStateReceiver.unregister.
        bondStateReceiver.unregister(this);
        presenter.unbind();
        super.onDestroy();
    }

    private void clearSelectedDevice()
    {
        // Resets the connection indicators in the list as well as the field, so the list and the
        // selection stay consistent.
        vehicleListAdapter.resetConnectionStates();
        selectedDevice = null;
    }

    private void cancelScanSubscription()
    {
        // scanSubscription is null until the first scan starts.
        if (scanSubscription != null && !scanSubscription.isUnsubscribed())
        {
            scanSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.connect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_connect_start_scan:
                presenter.onSearchNowClicked();
                break;
            case R.id.menu_connect_stop_scan:
                presenter.onStopSearch();
                break;
            case R.id.menu_connect_information:
                presenter.onInformationClicked();
                break;
            default:
                break;
        }
        // True is returned for every item, including unknown ones, which are otherwise ignored.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu)
    {
        // Exactly one of the two scan items is visible: stop while scanning, start otherwise.
        menu.findItem(R.id.menu_connect_stop_scan).setVisible(scanning);
        menu.findItem(R.id.menu_connect_start_scan).setVisible(!scanning);
        return true;
    }

    @Override
    public void onVehicleConnect(final VehicleViewModel vehicleViewModel)
    {
        presenter.onVehicleConnect(vehicleViewModel);
    }

    @Override
    public void startBonding(final VehicleViewModel vehicleViewModel)
    {
        // The selection is stored and the receiver registered before createBond, so the first
        // bond-state broadcast can already be matched against selectedDevice.
        vehicleListAdapter.setVehicleConnected(vehicleViewModel, true);
        selectedDevice = vehicleViewModel;
        bondStateReceiver.register(this, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        final BluetoothDevice bluetoothDevice = vehicleViewModel.getRxBleDevice().getBluetoothDevice();
        bluetoothDevice.createBond();
    }

    @Override
    public void showFoundVehicle(final VehicleViewModel vehicleViewModel)
    {
        vehicleListAdapter.addVehicle(vehicleViewModel);
        showPage(5);
    }

    @Override
    public void checkLocationSettings() {
        // Asks for settings that allow high-accuracy location. SUCCESS reports satisfied at once.
        // RESOLUTION_REQUIRED opens the system dialog under request code 1002, which is answered
        // in onActivityResult. Any other code reports not satisfied. If the dialog cannot be
        // started, the exception is only logged and the presenter gets no answer.
        settingsClient.checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        ).setAlwaysShow(true).build())
                .subscribe(new Subscriber<LocationSettingsResult>()
                {
                    @Override
                    public void onNext(final LocationSettingsResult result) {
                        switch (result.getStatus().getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                Timber.d("LocationSettingsStatusCodes.SUCCESS");
                                presenter.onLocationSettingsSatisfied();
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    Timber.d("LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                                    result.getStatus().startResolutionForResult(ConnectActivity.this, 1002);
                                } catch (IntentSender.SendIntentException e) {
                                    Timber.e(e);
                                }
                                break;
                            default:
                                presenter.onLocationSettingsNotSatisfied();
                                Timber.w("Unexpected statusCode %s", result.getStatus().getStatusCode());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e(error, "onError checkLocationSettings");
                        presenter.onLocationSettingsNotSatisfied();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onScanStarted()
    {
        // Starting a scan empties the list and any pending selection before the progress bar and
        // the stop item appear.
        vehicleListAdapter.clearVehicles();
        clearSelectedDevice();
        mProgressBar.setVisibility(View.VISIBLE);
        scanning = true;
        invalidateOptionsMenu();
        // The previous delayed page switch is cancelled so only one is pending. The radar page 3
        // appears 50 ms later: the delay runs on the io scheduler and the page switch runs back on
        // the main thread.
        cancelScanSubscription();
        scanSubscription =
                Observable.just((Object) null).delay(50L, TimeUnit.MILLISECONDS,
                        Schedulers.io()).observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new Action1<Object>()
                {
                    @Override
                    public void call(final Object o)
                    {
                        showPage(3);
                    }
                });
    }

    @Override
    public void openAppSettings()
    {
        // The package URI opens this app's details page in system settings. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recent apps list.
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void openOnboarding()
    {
        startActivity(OnboardingActivity.createIntent(this));
    }

    @Override
    public void requestEnableBluetooth()
    {
        final Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // 1001 is matched in onActivityResult, which maps RESULT_OK to onBluetoothEnabled and
        // anything else to onBluetoothNotEnabled.
        startActivityForResult(enableBTIntent, 1001);
    }

    @Override
    public void requestLocationPermission()
    {
        // RxPermissions shows the system prompt if needed and emits true when ACCESS_FINE_LOCATION
        // is granted; the result goes straight to the presenter.
        new RxPermissions(this)
                .request(ACCESS_FINE_LOCATION)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>()
                {
                    @Override
                    public void call(Boolean hasPermission) {
                        if (hasPermission) {
                            Timber.i("ACCESS_FINE_LOCATION granted");
                            presenter.onLocationPermissionGranted();
                        } else {
                            Timber.w("ACCESS_FINE_LOCATION not granted");
                            presenter.onLocationPermissionDenied();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult requestCode: %s, resultCode %s ", requestCode, resultCode);

        // Request codes other than 1001 and 1002 are ignored.
        switch (requestCode) {
            // result of the enable Bluetooth request
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onBluetoothEnabled();
                } else {
                    presenter.onBluetoothNotEnabled();
                }
                break;
            // result of the location settings resolution
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onLocationSettingsSatisfied();
                } else {
                    presenter.onLocationSettingsNotSatisfied();
                }
                break;
        }
    }

    @Override
    public boolean isBackNavigationEnabled()
    {
        // Hides back navigation, matching the CLEAR_TASK launch where there is nothing to return
        // to.
        return false;
    }

    /**
     * Shows the view flipper page with the given index; page 3 runs the radar animation.
     */
    private void showPage(final int page)
    {
        // Index map used by the callers: 0 intro, 1 searching, 2 error, 3 radar while scanning, 4
        // nothing found, 5 vehicle list. Any page other than 3 stops the radar animation.
        mViewFlipper.setDisplayedChild(page);
        if (page == 3)
        {
            mImageViewRadar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.connect_radar_rotate));
        } else
        {
            mImageViewRadar.clearAnimation();
        }
    }

    @OnClick(R.id.activity_connect_button_start_demo)
    void onStartDemoClicked()
    {
        presenter.onStartDemoClicked();
    }

    /**
     * Three buttons on different pages share the same action.
     */
    @OnClick({R.id.activity_connect_button_search_now, R.id.activity_connect_button_search_again,
            R.id.activity_connect_button_search_now2})
    void onSearchNowClicked()
    {
        presenter.onSearchNowClicked();
    }

    @OnClick(R.id.activity_connect_button_app_settings)
    void onShowAppSettingsClicked()
    {
        presenter.onShowAppSettingsClicked();
    }

    @OnClick({R.id.activity_connect_onboarding_1, R.id.activity_connect_onboarding_2,
            R.id.activity_connect_onboarding_3, R.id.activity_connect_onboarding_5})
    void onOnboardingClicked()
    {
        presenter.onOnboardingClicked();
    }

    @OnClick({R.id.activity_connect_faq_1, R.id.activity_connect_faq_2, R.id.activity_connect_faq_3,
            R.id.activity_connect_faq_5})
    void onFaqClicked()
    {
        presenter.onFaqClicked();
    }

    @Override
    public boolean hasSelectedDevice()
    {
        // True from startBonding until the selection is cleared by a bond result, a bonding error
        // or a new scan.
        return selectedDevice != null;
    }


    @Override
    public void showBondingError()
    {
        // The receiver is unregistered and the selection cleared before the dialog shows, so no
        // later broadcast is handled for this attempt.
        bondStateReceiver.unregister(this);
        clearSelectedDevice();
        final MessageDialogFragment dialog =
                MessageDialogFragment
                        .newInstance(R.string.connect_bonding_error_title, R.string.connect_bonding_error_message,
                                R.string.connect_bonding_error_button_close);
        DialogFragmentHelper.showFragment(getSupportFragmentManager(), dialog, "bondingErrorDialog");
    }

    @Override
    public void openFaqWebpage()
    {
        webpageLauncher.openUrlFromResource(this, R.string.hilfe_link_FAQ_webpage);
    }

    @Override
    public void openLoadingScreen()
    {
        startActivity(ConnectLoadingActivity.createIntent(this));
        // Finishing removes the connect screen, so pressing back on the loading screen does not
        // return here.
        finish();
    }

    @Override
    public void openInformationScreen() {
        startActivity(ConnectInformationActivity.createIntent(this));
    }

    @Override
    public void onScanFinished()
    {
        // Ends the scanning UI: the progress bar is hidden, the flag cleared and the menu rebuilt
        // so the start item returns.
        mProgressBar.setVisibility(View.GONE);
        scanning = false;
        invalidateOptionsMenu();
        // page 5 lists the found vehicles, page 4 tells that none was found
        showPage(vehicleListAdapter.hasNonDemoVehicles() ? 5 : 4);
    }

    @Override
    public void showSearchingPage()
    {
        showPage(1);
    }

    @Override
    public void showIntroPage()
    {
        showPage(0);
    }

    @Override
    public void showErrorPage()
    {
        showPage(2);
    }

    /**
     * Listens for bond-state broadcasts while a pairing runs. bondingInProgress records whether
     * the receiver is registered, so unregister can be called from several places without calling
     * unregisterReceiver on an unregistered receiver, which throws IllegalArgumentException.
     */
    private class BondStateReceiver extends BroadcastReceiver
    {
        private boolean bondingInProgress;

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            Timber.d("onReceive %s", intent);
            // Only a bond-state change for the selected device's address reaches handleBondState.
            // A different action, a missing device extra, no selection or a different address all
            // fall through to onBondFailed.
            if (Objects.equals(intent.getAction(), BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            {
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && selectedDevice != null && Objects.equals(device.getAddress(),
                        selectedDevice.getDeviceAddress()))
                {
                    // A missing bond-state extra defaults to BOND_NONE and so counts as a failure.
                    handleBondState(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.BOND_NONE));
                    return;
                }
            }
            onBondFailed();
        }

        private void handleBondState(final int bondState)
        {
            Timber.d("bondState %d", bondState);
            // BOND_BONDING is an intermediate state, so the receiver waits for the next broadcast;
            // BOND_BONDED succeeds, and BOND_NONE or any other value fails.
            switch (bondState)
            {
                case BluetoothDevice.BOND_BONDING:
                    Timber.d("Bonding, wait for result");
                    break;
                case BluetoothDevice.BOND_BONDED:
                    onBonded();
                    break;
                default:
                    onBondFailed();
            }
        }

        private void onBonded()
        {
            // Saved before clearing, because clearSelectedDevice nulls selectedDevice.
            presenter.saveActiveVehicle(selectedDevice);
            clearSelectedDevice();
        }

        private void onBondFailed()
        {
            // The selection is cleared before the presenter hears about the failure, so
            // hasSelectedDevice already returns false then.
            clearSelectedDevice();
            presenter.onBondingFailed();
        }

        public Intent register(final Context context, final IntentFilter intentFilter)
        {
            // The flag is set before registering. registerReceiver returns a matching sticky
            // intent, if there is one, which startBonding ignores.
            bondingInProgress = true;
            return context.registerReceiver(this, intentFilter);
        }

        public void unregister(final Context context)
        {
            if (bondingInProgress)
            {
                bondingInProgress = false;
                context.unregisterReceiver(this);
            }
        }
    }
}
