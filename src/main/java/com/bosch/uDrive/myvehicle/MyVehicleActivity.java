/*
 * Shows the active vehicle's screen and turns toolbar menu picks into presenter calls: deactivate
 * goes through a confirmation dialog, rename through a text-input dialog, and share goes straight
 * to the presenter. The presenter answers through the View2 methods, which set the shown vehicle,
 * cache its name for the rename dialog, launch a share intent or close the screen. onCreate must
 * inject, bind views and set up toolbar, drawer and scroll listener before presenter.bind, and
 * onDestroy unbinds the presenter before the activity is torn down.
 */
package com.bosch.uDrive.myvehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.dialog.ConfirmationDialogFragment;
import com.bosch.uDrive.dialog.TextInputDialogFragment;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.view.CustomScrollView;

import java.util.Locale;

@SuppressWarnings("SameParameterValue")
public class MyVehicleActivity extends AbstractNavigationActivity implements ConfirmationDialogFragment.ConfirmationDialogListener, TextInputDialogFragment.TextInputDialogListener, MyVehicleContract.View2 {

    /**
     * Assigned by MyVehicleActivityMembersInjector.injectMembers during the inject call in
     * onCreate; it is null before that call.
     */
    MyVehicleContract.Presenter presenter;
    @BindString(R.string.fahrzeug_umbenennen_title_default)
    String mVehicleTitleDefault;
    @BindString(R.string.fahrzeug_umbenennen_title_rename)
    String mVehicleTitleInitial;
    @BindView(R.id.scrollView)
    CustomScrollView mScrollView;
    IntentLauncher intentLauncher;
    /**
     * Written only through showVehicleName, which the presenter calls only for a vehicle that is
     * already stored; while it is null, showRenameDialog falls back to the default title and an
     * empty field.
     */
    private String vehicleName;

    public static Intent createIntent(final Context context) {
        return new Intent(context, MyVehicleActivity.class);
    }

    private void setupScrollListener() {
        mScrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged2(final CustomScrollView aScrollView, final int aX, final int aY, final int aOldX, final int aOldY) {
                // An offset at or above the top, e.g. aY = 0 or a negative overscroll value,
                // counts as top; aY = 1 or more counts as scrolled down.
                if (aY <= 0) {
                    onScrolledToTop();
                } else {
                    onScrolledDown();
                }
            }
        });
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.meinfahrzeug_title);
        enableHomeAsUp();
    }

    private void showDeactivateDialog() {
        // The trailing 0 is the request code passed back to onPositiveClick, which does not check
        // it, so any positive click deactivates.
        final ConfirmationDialogFragment fragment = ConfirmationDialogFragment.newInstance(
                R.string.meinfahrzeug_dialogue_disable_vehicle_title,
                R.string.meinfahrzeug_dialogue_deactivate_vehicle_content,
                R.string.meinfahrzeug_dialogue_deactivate_vehicle_button_2,
                R.string.meinfahrzeug_dialogue_deactivate_vehicle_button_1, 0);
        fragment.show(getSupportFragmentManager(), "dialog_tag");
    }

    private void showRenameDialog() {
        final String inputText;
        final String title;
        // A null or empty cached name gives an empty input field and the default title; otherwise
        // the name fills the field and is the format argument for the rename title, formatted with
        // the device locale.
        if (vehicleName != null && !vehicleName.isEmpty()) {
            inputText = vehicleName;
            title = String.format(Locale.getDefault(), mVehicleTitleInitial, vehicleName);
        } else {
            inputText = "";
            title = mVehicleTitleDefault;
        }
        final TextInputDialogFragment fragment = TextInputDialogFragment.newInstance(title,
                R.string.fahrzeug_umbenennen_text,
                inputText,
                R.string.fahrzeug_umbenennen_eingabefeld_preset_text,
                R.string.fahrzeug_umbenennen_button);
        fragment.show(getSupportFragmentManager(), "dialog_tag");
    }

    @Override
    public int getNavigationId() {
        return 2;
    }

    @Override
    public void onNegativeClick(int aRequestCode) {

    }

    @Override
    public void onPositiveClick(int aRequestCode) {
        presenter.deactivateVehicle();
    }

    @Override
    public void onTextInputCancelled() {

    }

    @Override
    public void onTextInputConfirmed(String aInputText) {
        // Empty input is dropped with no presenter call; input made only of spaces is not empty
        // and is passed on.
        if (!aInputText.isEmpty()) {
            presenter.renameVehicle(aInputText);
        }
    }

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        // Injection comes first so presenter and intentLauncher are set before any later step uses
        // them.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_myvehicle);
        // Assigns mScrollView and the two title strings; setupScrollListener below would hit a
        // null scroll view if it ran before this.
        ButterKnife.bind(this);
        setupToolbar();
        setupNavigationDrawer();
        setupScrollListener();
        // Binding last means views, toolbar and scroll listener are ready before the presenter can
        // call back into this view.
        presenter.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu aMenu) {
        getMenuInflater().inflate(R.menu.myvehicle, aMenu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy so the presenter drops this view while the activity is
        // still intact.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        switch (aItem.getItemId()) {
            case R.id.menu_myvehicle_deactivate:
                showDeactivateDialog();
                return true;
            case R.id.menu_myvehicle_rename:
                showRenameDialog();
                return true;
            case R.id.menu_myvehicle_share:
                presenter.shareVehicle();
                return true;
            default:
                return super.onOptionsItemSelected(aItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs the screen event again.
        presenter.trackScreen();
    }

    @Override
    public void showShareText(final String aName, int aOemId, final String aTypeId, final String aCapacityId) {
        // The sharing string is formatted with the name and passed to IntentLauncher.shareText.
        intentLauncher.shareText(this, getString(R.string.meinfahrzeug_Sharing_Text, aName));
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        setVehicle(vehicle);
    }

    @Override
    public void showVehicleName(String aName) {
        vehicleName = aName;
    }

    @Override
    public void closeView() {
        // Delegates to the inherited closeView so the base class implementation serves as View2's
        // method.
        super.closeView();
    }
}
