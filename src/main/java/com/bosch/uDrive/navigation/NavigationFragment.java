/*
 * Shows the navigation drawer's menu and keeps it in step with the active vehicle and the user
 * through a presenter. Dagger fills the presenter and the image storage in onCreate. ButterKnife
 * binds the views in onCreateView, and only after that is the presenter bound; onDestroyView
 * undoes both in reverse order. A menu click reports a fixed item number to the host activity, if
 * it implements NavigationListener, and then starts the matching activity. The same numbers passed
 * to newInstance decide which row is drawn as selected.
 */
package com.bosch.uDrive.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.disclaimer.DisclaimerActivity;
import com.bosch.uDrive.fragment.FragmentHelper;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.imprint.ImprintActivity;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;
import com.bosch.uDrive.oem.content.OemContentActivity;
import com.bosch.uDrive.profile.ProfileActivity;
import com.bosch.uDrive.profile.crop.ProfileImageStorage;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Show to user a list of text options.
 */
public class NavigationFragment extends Fragment implements NavigationContract.NavigationView {

    /**
     * Implemented by the host activity to learn which menu row was chosen. onAttach keeps it only
     * when the context implements it, so otherwise selections are simply not reported.
     */
    public interface NavigationListener {
        /**
         * Called when an item in the navigation menu is selected by the user.
         *
         * @param item The selected item.
         */
        void onNavigationItemSelected(int item);
    }

    /**
     * Argument key holding the menu number to highlight. The numbers 1 to 8 match those the click
     * handlers report, so 3 both highlights the OEM row and is what onClickOem sends.
     */
    protected static final String KEY_SELECTED_POSITION = "key_selected_position";

    @BindView(R.id.nav_username)
    TextView mNavUsername;
    @BindView(R.id.nav_menu_first_text)
    TextView mVehicleName;
    @BindView(R.id.profile_image_circle)
    ImageView mProfilePictureImageView;
    @BindView(R.id.nav_menu_first_icon)
    ImageView mVehicleIconSelector;
    @BindView(R.id.nav_menu_oem)
    View mOemContentItem;
    @BindView(R.id.nav_menu_exit_demo)
    View mExitDemoView;

    @Inject
    ProfileImageStorage profilePictureProvider;

    @Inject
    NavigationContract.NavigationPresenter presenter;

    private Unbinder unbinder;
    /**
     * Stays null when the host activity does not implement NavigationListener, which is why
     * notifyItemSelected checks it.
     */
    private NavigationListener listener;

    @OnClick(R.id.nav_menu_first)
    void onClickFirst() {
        launchFromMenu(MainActivity.newIntent(getActivity()), 1);
    }

    @OnClick(R.id.nav_menu_technical_data)
    void onClickTechnicalData() {
        launchFromMenu(MyVehicleActivity.createIntent(getActivity()), 2);
    }

    @OnClick(R.id.nav_menu_oem)
    void onClickOem() {
        launchFromMenu(OemContentActivity.getStartIntent(getActivity()), 3);
    }

    @OnClick(R.id.nav_menu_help)
    void onClickHelp() {
        launchFromMenu(HelpActivity.createIntent(getActivity()), 4);
    }

    @OnClick(R.id.nav_menu_personal_data)
    void onClickPersonalData() {
        launchFromMenu(ProfileActivity.createIntent(getActivity()), 5);
    }

    @OnClick(R.id.nav_menu_settings)
    void onClickSettings() {
        launchFromMenu(AppSettingsActivity.createIntent(getActivity()), 6);
    }

    @OnClick(R.id.nav_menu_imprint)
    void onClickImprint() {
        launchFromMenu(ImprintActivity.createIntent(getActivity()), 7);
    }

    @OnClick(R.id.nav_menu_legal)
    void onClickLegal() {
        launchFromMenu(DisclaimerActivity.newIntent(getActivity()), 8);
    }

    @OnClick(R.id.nav_menu_developer)
    void onClickDeveloper() {
        // The developer entry reports 100, outside the 1..8 range, so a fragment created with that
        // number highlights no row. It starts no activity and instead clears fragments through
        // FragmentHelper.
        notifyItemSelected(100);
        Timber.d("onClickDeveloper");
        FragmentHelper.clearFragments(getFragmentManager());
    }

    @OnClick(R.id.nav_menu_exit_demo)
    void onExitDemoClick() {
        // The presenter clears the active vehicle and then calls openConnectScreen back on this
        // view if it is still attached.
        presenter.exitDemoMode();
    }

    /**
     * Factory method.
     *
     * @param selectedItem the position of the selected menu item.
     */
    public static NavigationFragment newInstance(int selectedItem) {
        // The Bundle is sized for its single argument. Storing the number as fragment arguments
        // lets the framework hand it back when the fragment is recreated.
        final NavigationFragment fragment = new NavigationFragment();
        final Bundle args = new Bundle(1);
        args.putInt(KEY_SELECTED_POSITION, selectedItem);
        fragment.setArguments(args);
        return fragment;
    }

    private void notifyItemSelected(int item) {
        if (listener != null) {
            listener.onNavigationItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Relies on newInstance having set the arguments. Each case marks both the text and the
        // icon of one row as selected; any other number, such as the developer's 100, leaves every
        // row unselected.
        switch (getArguments().getInt(KEY_SELECTED_POSITION)) {
            case 1:
                selectMenuItem(view, R.id.nav_menu_first_text);
                selectMenuItem(view, R.id.nav_menu_first_icon);
                break;
            case 2:
                selectMenuItem(view, R.id.nav_menu_technical_data_text);
                selectMenuItem(view, R.id.nav_menu_technical_data_icon);
                break;
            case 3:
                selectMenuItem(view, R.id.nav_menu_oem_text);
                selectMenuItem(view, R.id.nav_menu_oem_icon);
                break;
            case 4:
                selectMenuItem(view, R.id.nav_menu_help_text);
                selectMenuItem(view, R.id.nav_menu_help_icon);
                break;
            case 5:
                selectMenuItem(view, R.id.nav_menu_personal_data_text);
                selectMenuItem(view, R.id.nav_menu_personal_data_icon);
                break;
            case 6:
                selectMenuItem(view, R.id.nav_menu_settings_text);
                selectMenuItem(view, R.id.nav_menu_settings_icon);
                break;
            case 7:
                selectMenuItem(view, R.id.nav_menu_imprint_text);
                selectMenuItem(view, R.id.nav_menu_imprint_icon);
                break;
            case 8:
                selectMenuItem(view, R.id.nav_menu_legal_text);
                selectMenuItem(view, R.id.nav_menu_legal_icon);
                break;
            default:
                //nothing to do here
                break;
        }

        // Bound only after ButterKnife has filled the view fields, because the presenter's setter
        // calls write to those fields.
        presenter.bind(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host that implements NavigationListener is remembered; otherwise navigation still
        // works but selections go unreported.
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection requires the Application to implement HasActivityInjector; any other
        // application makes this cast throw ClassCastException. It runs in onCreate, before
        // onCreateView uses the presenter.
        HasActivityInjector application = (HasActivityInjector) getActivity().getApplication();
        application.getActivityInjector().inject(this);
    }

    @Override
    public void setOemContentVisible(boolean visible) {
        mOemContentItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProfilePicture(int fallbackResId) {
        // A null image means no picture is stored, so the fallback drawable supplied by the
        // presenter is shown instead.
        Bitmap image = profilePictureProvider.loadImage();
        if (image == null) {
            mProfilePictureImageView.setImageResource(fallbackResId);
        } else {
            mProfilePictureImageView.setImageBitmap(image);
        }
    }

    @Override
    public void setUsername(String username) {
        // The name is placed into a formatted string resource rather than shown raw. The presenter
        // passes an empty string when no first name is stored.
        mNavUsername.setText(getString(R.string.navigation_profilephoto_text_edited, username));
    }

    @Override
    public void setDemoExitVisible(boolean visible) {
        mExitDemoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVehicleName(String vehicleName) {
        mVehicleName.setText(vehicleName);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound first, while the views are still bound. Only then does
        // ButterKnife clear the fields and click listeners; calling unbind on the Unbinder a
        // second time throws.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setVehicleIcon(@DrawableRes int resource) {
        mVehicleIconSelector.setImageResource(resource);
    }

    private void launchFromMenu(Intent intent, int menuItem) {
        notifyItemSelected(menuItem);
        startIntent(intent);
    }

    private void selectMenuItem(View view, int id) {
        // findViewById returns null when the layout lacks the id, and in that case the row is
        // simply left unselected.
        View menuItem = view.findViewById(id);
        if (menuItem != null) {
            menuItem.setSelected(true);
        }
    }

    private void startIntent(Intent intent) {
        Activity activity = getActivity();
        activity.startActivity(intent);
    }

    @Override
    public void openConnectScreen() {
        // Starts the activity from the fragment's Context. The presenter calls this only after
        // checking that the view is attached.
        Context context = getContext();
        context.startActivity(ConnectActivity.createIntent(context));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the presenter reload the vehicle together with the profile picture, so
        // changes made on other screens show when the user returns.
        presenter.refresh();
    }
}
