/*
 * The activity injects itself, wires the views and the adapter, and only then binds the presenter;
 * onResume asks the presenter to refresh, and onDestroy unbinds it. User input goes to the
 * presenter, and the presenter drives the view back through the contract methods. Delete mode is a
 * support ActionMode: the adapter holds the marked ids, actionMode is non-null exactly while the
 * mode is shown, and ending the mode clears the marks.
 */
package com.bosch.uDrive.charging_location.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.charging_location.choose.ChooseLocationActivity;
import com.bosch.uDrive.model.Location;

import java.util.List;

/**
 * Lists the user's charging locations with the global reminder switch. A tap opens a location on
 * the map, a long tap marks locations for deletion, the button adds one.
 */
public class ChargingLocationsActivity extends AbstractToolbarActivity
        implements ChargingLocationsContract.ChargingLocationsView, ChargingLocationsAdapter.Listener {

    /**
     * Package-private so the members injector can assign these three fields.
     */
    ChargingLocationsContract.ChargingLocationsPresenter presenter;
    ChargingLocationsAdapter adapter;
    FabPaddingDecoration fabPaddingDecoration;

    private SwitchCompat mGlobalSwitch;
    private TextView mGpsError;
    /**
     * Set by the first long tap and reset to null in onDestroyActionMode; click handling relies on
     * it to tell delete mode from normal mode.
     */
    private ActionMode actionMode;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChargingLocationsActivity.class);
    }

    /**
     * Returns to a list already on the back stack instead of stacking a second one on top.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = createIntent(context);
        // CLEAR_TOP finishes the activities above an existing list instance, and SINGLE_TOP hands
        // the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private final ActionMode.Callback deleteModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.charging_locations_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // The delete menu never changes while the mode is open, so there is nothing to update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_charging_locations_delete) {
                // The selection is read before mode.finish(), because finishing runs
                // onDestroyActionMode, which clears it.
                presenter.deleteLocations(adapter.getSelectedLocations());
                mode.finish();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends (delete, back, or the done button), so the marks never
            // outlive the mode.
            actionMode = null;
            adapter.clearSelection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject first: presenter, adapter and decoration are null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_charging_locations);
        initToolbar();
        setToolbarTitle(R.string.app_einstellungen_orte_title);

        mGlobalSwitch = (SwitchCompat) findViewById(R.id.charging_locations_switch_global);
        mGpsError = (TextView) findViewById(R.id.charging_locations_gps_error);
        mGlobalSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onGlobalSwitchChanged(isChecked);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.charging_locations_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration needs to be injected first; it is added before the adapter supplies any
        // rows.
        recyclerView.addItemDecoration(fabPaddingDecoration);
        // The listener is set before the adapter is attached, so no bound row can have a null
        // listener.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        FloatingActionButton addButton = (FloatingActionButton) findViewById(R.id.charging_locations_fab_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAddLocationClicked();
            }
        });

        // bind comes last so that every view the presenter may drive already exists.
        presenter.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone's location may have been switched on or off meanwhile.
        presenter.loadLocations();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unbound before the activity is torn down, so it no longer calls into
        // the view once the activity is gone.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void setGlobalSwitchChecked(boolean checked) {
        // The presenter saves only a changed value, so the echo of this call writes nothing.
        mGlobalSwitch.setChecked(checked);
    }

    @Override
    public void showLocations(List<Location> locations) {
        adapter.setLocations(locations);
    }

    @Override
    public void openChooseLocation(long locationId) {
        startActivity(ChooseLocationActivity.createIntentForLocation(this, locationId));
    }

    @Override
    public void openNewLocation() {
        startActivity(ChooseLocationActivity.createIntent(this));
    }

    @Override
    public void refreshGlobalSwitch() {
        // The global switch stays enabled only while there is no GPS error; showGpsError is the
        // opposite state.
        mGpsError.setVisibility(View.GONE);
        mGlobalSwitch.setEnabled(true);
    }

    @Override
    public void showGpsError() {
        mGpsError.setVisibility(View.VISIBLE);
        mGlobalSwitch.setEnabled(false);
    }

    @Override
    public void onLocationClicked(Location location) {
        // In delete mode a tap marks or unmarks the row instead of opening it.
        if (actionMode != null) {
            toggleSelection(location);
        } else {
            presenter.onLocationSelected(location);
        }
    }

    @Override
    public void onLocationLongClicked(Location location) {
        // Only the first long tap starts the mode; later long taps just toggle the mark, like taps
        // do.
        if (actionMode == null) {
            actionMode = startSupportActionMode(deleteModeCallback);
        }
        toggleSelection(location);
    }

    @Override
    public void onLocationActiveChanged(Location location, boolean active) {
        presenter.onLocationActiveChanged(location, active);
    }

    private void toggleSelection(Location location) {
        adapter.toggleSelection(location);
        // Removing the last mark ends the mode, and onDestroyActionMode then resets actionMode;
        // otherwise the title shows the count, for example "3".
        if (adapter.getSelectedCount() == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
        }
    }
}
