/*
 * Screen for editing the name of one charging location, identified by an id passed in the starting
 * Intent. onCreate injects dependencies, binds the layout, attaches the presenter and asks it to
 * load the location. The presenter then calls back with showName or showEmptyName, close, or
 * openLocationList. The save menu item hands the edited text to the presenter, and onDestroy
 * detaches it again.
 */
package com.bosch.uDrive.charging_location.name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.charging_location.list.ChargingLocationsActivity;
import com.bosch.uDrive.filter.UsernameWhitelistFilter;

public class NameChargingLocationActivity extends AbstractToolbarActivity
        implements NameChargingLocationContract.NameLocationView {

    /**
     * Extra key shared by newIntent and onCreate; if the extra is absent, onCreate reads the id as
     * 0.
     */
    private static final String ARG_LOCATION_ID = "arg_location_id";

    NameChargingLocationContract.NameLocationPresenter presenter;

    @BindView(R.id.activity_name_charging_location_text)
    EditText mEditText;

    UsernameWhitelistFilter inputFilter;

    public static Intent newIntent(Context context, long locationId) {
        Intent intent = new Intent(context, NameChargingLocationActivity.class);
        intent.putExtra(ARG_LOCATION_ID, locationId);
        return intent;
    }

    private void setupToolbar() {
        initToolbar();
    }

    private void setupInputFilter() {
        // Two filters run in order: a length cap from resources, then the injected whitelist
        // filter, which must already have been set by injection at this point.
        InputFilter[] filters = new InputFilter[2];
        // limit the amount of characters
        filters[0] = new InputFilter.LengthFilter(getResources().getInteger(R.integer.max_input_length));
        filters[1] = inputFilter;
        mEditText.setFilters(filters);
    }

    @Override
    public void showName(String name) {
        setToolbarTitle(name);
        // The field is cleared first and the name then appended, so the text ends up as exactly
        // the loaded name.
        mEditText.setText("");
        mEditText.append(name);
    }

    @Override
    public void showEmptyName() {
        setToolbarTitle(R.string.app_einstellungen_orte_new_name_title);
        mEditText.setText("");
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openLocationList() {
        // The list is opened through its clear-top intent and this screen is finished right after.
        Intent list = ChargingLocationsActivity.createClearTopIntent(this);
        startActivity(list);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.bind and setupInputFilter below, since presenter
        // and inputFilter are null until it runs.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_name_charging_location);
        ButterKnife.bind(this);

        // init toolbar
        setupToolbar();

        // setup presenter
        presenter.bind(this);

        // load location
        long locationId = getIntent().getLongExtra(ARG_LOCATION_ID, 0);
        // A missing extra yields id 0, which is still passed on; the presenter decides what
        // happens for an unknown location.
        presenter.loadLocation(locationId);

        setupInputFilter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.name_charging_locations, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // Up navigation finishes without saving the edited text.
                finish();
                return true;
            case R.id.menu_name_location_save:
                // Saving is fully delegated; this screen stays open until the presenter calls
                // openLocationList or close.
                presenter.saveName(mEditText.getText().toString());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
