/*
 * Settings screen for the display: it shows one icon per setting and treats each icon's border as
 * a clickable tile. A tile tap selects its border and asks the presenter to load choices. The
 * View2 methods implemented here open a single-choice, multi-choice or message dialog, or update
 * icons. Dialog results come back through the listener callbacks, which clear the border
 * highlight, pass the choice to a presenter save method and show a confirmation toast. The
 * presenter must be injected before presenter.bind in onCreate. onResume asks the presenter to
 * refresh each time the screen is shown.
 */
package com.bosch.uDrive.hmi.display;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.dialog.MessageDialogFragment;
import com.bosch.uDrive.dialog.SingleChoiceDialogFragment;
import com.bosch.uDrive.fragment.FragmentHelper;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.intents.IntentLauncher;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Acts both as the presenter's view and as the listener for the notification, message and
 * single-choice dialogs it opens, so every dialog outcome returns to methods of this class.
 */
public class HMIDisplayActivity extends BaseActivity implements SettingsContract.View2, NotificationSelectionDialog.Listener, MessageDialogFragment.MessageDialogListener, SingleChoiceDialogFragment.SingleChoiceDialogListener {

    @BindView(R.id.activity_hmi_display_02_image)
    ImageView mTimeImageView;
    @BindView(R.id.activity_hmi_display_04_image)
    ImageView mTempImageView;
    @BindView(R.id.activity_hmi_display_06_image)
    ImageView mNotificationImageView;
    @BindView(R.id.activity_hmi_display_10_image)
    ImageView mSpeedImageView;
    @BindView(R.id.activity_hmi_display_12_image)
    ImageView mDrivingDataImageView;
    @BindView(R.id.activity_hmi_display_13_image)
    ImageView mRangeImageView;
    /**
     * Border views are the clickable tiles. Their selected state marks the tile being edited, and
     * each tile click handler selects exactly one of them.
     */
    @BindView(R.id.activity_hmi_display_02_border)
    ImageView mTimeBorderImageView;
    @BindView(R.id.activity_hmi_display_04_border)
    ImageView mTempBorderImageView;
    @BindView(R.id.activity_hmi_display_06_border)
    ImageView mNotificationBorderImageView;
    @BindView(R.id.activity_hmi_display_10_border)
    ImageView mSpeedBorderImageView;
    @BindView(R.id.activity_hmi_display_12_border)
    ImageView mDrivingDataBorderImageView;

    /**
     * Package-private so the members injector can assign them during
     * getActivityComponent().inject; both stay null until onCreate reaches that call.
     */
    SettingsContract.Presenter presenter;
    IntentLauncher navigator;

    /**
     * Plain explicit intent with no extras, since nothing in this class reads intent data.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HMIDisplayActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android throws
        // when a window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Injection must precede presenter.bind below, and ButterKnife.bind must follow
        // setContentView so the bound views exist. Binding the presenter last lets it call back
        // into fully bound views.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_hmi_display);
        ButterKnife.bind(this);
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy keeps the presenter from calling into an activity that
        // is being torn down.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after showNotificationsDisabled has sent
        // the user to system settings, so the presenter can reload the current values.
        presenter.onHmiSettingsClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_back_arrow)
    void onBackArrowClick() {
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_02_border)
    void onTimeClick() {
        // Each tile handler follows this pattern: it selects only the tapped border, and the
        // highlight stays until a dialog callback or one of the show methods clears it.
        mTimeBorderImageView.setSelected(true);
        mTempBorderImageView.setSelected(false);
        mNotificationBorderImageView.setSelected(false);
        mSpeedBorderImageView.setSelected(false);
        mDrivingDataBorderImageView.setSelected(false);
        presenter.loadTimeModes();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_04_border)
    void onTempClick() {
        mTimeBorderImageView.setSelected(false);
        mTempBorderImageView.setSelected(true);
        mNotificationBorderImageView.setSelected(false);
        mSpeedBorderImageView.setSelected(false);
        mDrivingDataBorderImageView.setSelected(false);
        presenter.loadTemperatureModes();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_06_border)
    void onNotificationClick() {
        mTimeBorderImageView.setSelected(false);
        mTempBorderImageView.setSelected(false);
        mNotificationBorderImageView.setSelected(true);
        mSpeedBorderImageView.setSelected(false);
        mDrivingDataBorderImageView.setSelected(false);
        // This tile requests vehicle info rather than loading the notification list directly.
        // Several show methods below deselect this border, ending its highlight.
        presenter.loadVehicleInfo();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_10_border)
    void onSpeedClick() {
        mTimeBorderImageView.setSelected(false);
        mTempBorderImageView.setSelected(false);
        mNotificationBorderImageView.setSelected(false);
        mSpeedBorderImageView.setSelected(true);
        mDrivingDataBorderImageView.setSelected(false);
        presenter.loadSpeedModes();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_12_border)
    void onDrivingDataClick() {
        mTimeBorderImageView.setSelected(false);
        mTempBorderImageView.setSelected(false);
        mNotificationBorderImageView.setSelected(false);
        mSpeedBorderImageView.setSelected(false);
        mDrivingDataBorderImageView.setSelected(true);
        presenter.loadDrivingDataModes();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activity_hmi_display_15)
    void onDummyClick() {
        // Hands the support fragment manager to FragmentHelper to clear its fragments; that
        // manager is where every dialog of this screen is shown.
        FragmentHelper.clearFragments(getSupportFragmentManager());
    }

    @Override
    public void showTimeModes(int type, ArrayList<Integer> modes,
                              int selectedMode) {
        // onItemsSelected switches on the id it receives (0 time, 1 temperature, 2 speed, 3
        // driving data). If the dialog reports this type back as that id, any list shown here must
        // use the same numbering.
        SingleChoiceDialogFragment.newInstance(type, modes, selectedMode).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onItemSelected(int id, int position) {
        // Saves before showing the toast; the toast appears even when the id matches no case in
        // onItemsSelected.
        onItemsSelected(id, position);
        showConfirmationToast();
    }

    @Override
    public void showAncsPrompt() {
        // The tag must match the one onMessageConfirmed checks, or confirming this dialog will not
        // request the contacts permission.
        MessageDialogFragment.newInstance(R.string.hmi_display_contacts_permission_rationale_dialog_title,
                R.string.hmi_display_contacts_permission_rationale_dialog_text, android.R.string.ok)
                .show(getSupportFragmentManager(), "contacts_permission_tag");
        mNotificationBorderImageView.setSelected(false);
    }

    /**
     * Has a side effect: the stored flag is read and then cleared on every call, so without a
     * system rationale only the first call can return true. E.g. with permission denied and no
     * rationale, the first call returns true and the next returns false. Whenever the system says
     * a rationale should be shown, it returns true regardless of the flag.
     */
    @Override
    public boolean isAncsPromptNeeded() {
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_CONTACTS);
        SharedPreferences sharedPreferences = getSharedPreferences("hmi_display_shared_prefs",
                MODE_PRIVATE);
        boolean promptNeeded = sharedPreferences.getBoolean("contacts_permission_key", true);
        sharedPreferences.edit().putBoolean("contacts_permission_key", false).apply();
        return showRationale || (promptNeeded && !permissionGranted);
    }

    @Override
    public void onMessageConfirmed(String tag) {
        if(tag.equals("contacts_permission_tag")) {
            // Any other tag, such as the one used by showVersionInfo, is ignored. Notification
            // settings are loaded whether or not the permission is granted, and the result is only
            // logged.
            new RxPermissions(this).request(new String[]{Manifest.permission.READ_CONTACTS})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        presenter.loadNotificationSettings();
                        if(granted) {
                            Timber.i("READ_CONTACTS granted");
                        } else {
                            Timber.w("READ_CONTACTS not granted");
                        }
                    });
        }
    }

    @Override
    public void showVersionInfo(HMISoftwareVersion softwareVersion, BleSoftwareVersion bleSoftwareVersion) {
        // The four arguments fill the resource's format placeholders in order: HMI software
        // version string and hex bytes, then BLE version string and hex bytes.
        MessageDialogFragment.newInstanceWithText(R.string.hmi_display_notification_not_available,
                String.format(getString(R.string.hmi_display_notification_pop_up),
                        softwareVersion.getStringRepresentation(), softwareVersion.getHexByteString(),
                        bleSoftwareVersion.getStringRepresentation(),
                        bleSoftwareVersion.getHexByteString()),
                android.R.string.ok).show(getSupportFragmentManager(), "push_notifications_unavailable_tag");
        mNotificationBorderImageView.setSelected(false);
    }

    @Override
    public void showNotificationsDisabled() {
        // Leaves the app for the notification settings. Clearing the borders here means no tile is
        // still selected when the user comes back and onResume runs.
        navigator.openNotificationSettings(this);
        clearBorderSelection();
    }

    @Override
    public boolean isAncsEnabled() {
        Timber.d("isNotificationFilterEnabled");
        // Checks whether this app's own package is among the enabled notification listener
        // packages; Objects.equals keeps a null entry from throwing.
        final String notificationFilterPackage = HMIDisplayActivity.this.getPackageName();
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(HMIDisplayActivity.this);
        for (String packageName : packageNames) {
            if (Objects.equals(notificationFilterPackage, packageName)) {
                Timber.d("isNotificationFilterEnabled found %s", packageName);
                return true;
            }
        }
        Timber.d("isNotificationFilterEnabled false");
        return false;
    }

    @Override
    public void showAncsUnavailable() {
        // Changes only the icon and, unlike showUnsupportedVehicle, leaves the border selection as
        // it is.
        mNotificationImageView.setImageResource(R.drawable.hmi_06_pushup_inactive);
    }

    @Override
    public void showUnsupportedVehicle() {
        mNotificationImageView.setImageResource(R.drawable.hmi_06_pushup_not_available);
        mNotificationBorderImageView.setSelected(false);
    }

    @Override
    public void showAncsFilterSettings(ANCSFilterSettings filterSettings) {
        // If all categories are enabled, the all icon is shown. Otherwise each enabled category
        // overwrites resId, so exactly one enabled category shows its own icon, none shows the
        // none icon, and two or more show the selection icon. E.g. missed call alone gives a count
        // of 1 and the missed-call icon, while incoming call plus SMS gives 2 and the selection
        // icon.
        int resId;
        if(filterSettings.isAllEnabled()) {
            resId = R.drawable.hmi_06_pushup_all;
        } else {
            int anzEnabled = 0;
            if(filterSettings.isIncomingCallEnabled()) {
                resId = R.drawable.hmi_06_pushup_incoming_call;
                anzEnabled++;
            } else {
                resId = R.drawable.hmi_06_pushup_none;
            }
            if(filterSettings.isMissedCallEnabled()) {
                resId = R.drawable.hmi_06_pushup_missedcall;
                anzEnabled++;
            }
            if(filterSettings.isWhatsappEnabled()) {
                resId = R.drawable.hmi_06_pushup_whatsapp;
                anzEnabled++;
            }
            if(filterSettings.isWechatEnabled()) {
                resId = R.drawable.hmi_06_pushup_wechat;
                anzEnabled++;
            }
            if(filterSettings.isFacebookEnabled()) {
                resId = R.drawable.hmi_06_pushup_facebook;
                anzEnabled++;
            }
            if(filterSettings.isGermanWeatherEnabled()) {
                resId = R.drawable.hmi_06_pushup_weatherwarning;
                anzEnabled++;
            }
            if(filterSettings.isTwitterEnabled()) {
                resId = R.drawable.hmi_06_pushup_twitter;
                anzEnabled++;
            }
            if(filterSettings.isMailEnabled()) {
                resId = R.drawable.hmi_06_pushup_email;
                anzEnabled++;
            }
            if(filterSettings.isSMSEnabled()) {
                resId = R.drawable.hmi_06_pushup_sms;
                anzEnabled++;
            }
            if(filterSettings.isCalendarEnabled()) {
                resId = R.drawable.hmi_06_pushup_calendar;
                anzEnabled++;
            }
            if(anzEnabled > 1) {
                resId = R.drawable.hmi_06_pushup_selection;
            }
        }
        mNotificationImageView.setImageResource(resId);
    }

    @Override
    public void showNotificationSettings(boolean[] checkedItems) {
        // Uses the same "dialog" tag as showTimeModes; the boolean array is passed straight to the
        // dialog.
        NotificationSelectionDialog.newInstance(checkedItems).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onNotificationsChanged(boolean[] isChecked) {
        // Saves and clears the borders before showing the toast, in the same order as
        // onItemSelected.
        onMultiChoiceSelected(isChecked);
        showConfirmationToast();
    }

    @Override
    public void showHmiSettings(HMISettings hmiSettings) {
        // Redraws the time, temperature, speed, range and driving-data icons. The notification
        // icon is set separately by showAncsFilterSettings and the other notification show
        // methods.
        Timber.d("setHMISettings %s", hmiSettings);
        updateTimeIcon(hmiSettings.getTimeMode());
        updateTempIcon(hmiSettings.getTemperatureSetting());
        updateSpeedAndRangeIcons(hmiSettings.getSpeedSetting(),
                hmiSettings.getHMIDrivingDataSetting());
    }

    public void onMultiChoiceSelected(boolean[] isChecked) {
        // Public, and also reached through onNotificationsChanged; the array goes to the presenter
        // without any checks.
        presenter.saveNotificationSettings(isChecked);
        clearBorderSelection();
    }

    public void onItemsSelected(int lastPressedButton, int itemsToSet) {
        Timber.d("onItemsSelected %d %d", lastPressedButton, itemsToSet);
        clearBorderSelection();
        // There is no default case: an id outside 0 to 3 saves nothing, yet the borders are still
        // cleared above.
        switch (lastPressedButton) {
            case 0:
                presenter.saveTimeMode(itemsToSet);
                break;
            case 1:
                presenter.saveTemperatureMode(itemsToSet);
                break;
            case 2:
                presenter.saveSpeedMode(itemsToSet);
                break;
            case 3:
                presenter.saveDrivingDataMode(itemsToSet);
        }
    }

    @Override
    public void onSingleChoiceCancelled() {
        // Cancelling either dialog only drops the highlight: nothing is saved and no toast is
        // shown.
        Timber.d("onSingleDialogCanceled");
        clearBorderSelection();
    }

    @Override
    public void onSelectionCancelled() {
        Timber.d("onMultipleDialogCanceled");
        clearBorderSelection();
    }

    private void updateSpeedAndRangeIcons(SpeedUnit speedUnit, DrivingDataItem drivingDataItem) {
        // Any unit other than MPH, null included, uses the metric speed, range and driving-data
        // icons. The unit also decides which driving-data helper runs.
        if (speedUnit == SpeedUnit.MPH) {
            mSpeedImageView.setImageResource(R.drawable.hmi_10_driving_data_speed_mph);
            mRangeImageView.setImageResource(R.drawable.hmi_13_range_mi);
            updateDrivingDataIcon(drivingDataItem);
        } else {
            mSpeedImageView.setImageResource(R.drawable.hmi_10_driving_data_speed_kmh);
            mRangeImageView.setImageResource(R.drawable.hmi_13_range_km);
            updateDrivingDataIconMetric(drivingDataItem);
        }
    }

    private void updateDrivingDataIconMetric(DrivingDataItem drivingDataItem) {
        // The final else covers ODO and any other value, null included; TIME uses the same icon in
        // both unit systems.
        if (drivingDataItem == DrivingDataItem.DISTANCE) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_trip_dis_km);
        } else if (drivingDataItem == DrivingDataItem.TIME) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_trip_time);
        } else if (drivingDataItem == DrivingDataItem.AVG_SPEED) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_avg_trip_speed_kmh);
        } else if (drivingDataItem == DrivingDataItem.AVG_CONS) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_avg_trip_cons_km);
        } else {// ODO
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_odo_km);
        }
    }

    private void updateDrivingDataIcon(DrivingDataItem hmiData) {
        if (hmiData == DrivingDataItem.DISTANCE) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_trip_dis_mi);
        } else if (hmiData == DrivingDataItem.TIME) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_trip_time);
        } else if (hmiData == DrivingDataItem.AVG_SPEED) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_avg_trip_speed_mph);
        } else if (hmiData == DrivingDataItem.AVG_CONS) {
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_avg_trip_cons_mi);
        } else {// ODO
            mDrivingDataImageView.setImageResource(R.drawable.hmi_12_driving_data_odo_mi);
        }
    }

    private void updateTempIcon(TemperatureUnit temperatureUnit) {
        // Anything other than FAHRENHEIT, null included, falls back to the Celsius icon.
        if (temperatureUnit == TemperatureUnit.FAHRENHEIT) {
            mTempImageView.setImageResource(R.drawable.hmi_04_temperature_f);
        } else {
            mTempImageView.setImageResource(R.drawable.hmi_04_temperature_c);
        }
    }

    private void updateTimeIcon(TimeFormat timeFormat) {
        // Anything other than MODE_12, null included, shows the 24-hour icon.
        if (timeFormat == TimeFormat.MODE_12) {
            mTimeImageView.setImageResource(R.drawable.hmi_02_time_12);
        } else {
            mTimeImageView.setImageResource(R.drawable.hmi_02_time_24);
        }
    }

    private void showConfirmationToast() {
        Toast.makeText(this, R.string.hmi_toast_confirmation, Toast.LENGTH_LONG).show();
    }

    private void clearBorderSelection() {
        // Called on every dialog outcome, so no tile stays highlighted once its dialog has closed.
        mTimeBorderImageView.setSelected(false);
        mTempBorderImageView.setSelected(false);
        mNotificationBorderImageView.setSelected(false);
        mSpeedBorderImageView.setSelected(false);
        mDrivingDataBorderImageView.setSelected(false);
    }


}
