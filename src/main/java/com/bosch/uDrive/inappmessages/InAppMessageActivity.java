/*
 * Lists in-app messages and lets the user select and delete them. The adapter owns the message
 * list and the selection, and reports each selection change through onSelectionChanged, which
 * invalidates the options menu and rebuilds the toolbar spinner. The rebuilt menu shows the
 * spinner in place of the title, and the delete icon, only while the adapter is in selection mode.
 * The presenter pushes messages, the vehicle or the empty state through the view methods. It
 * receives deletions and deeplink clicks, and in onDestroy it is handed the list again before it
 * is unbound.
 */
package com.bosch.uDrive.inappmessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dialog.ConfirmationDialogFragment;
import com.bosch.uDrive.diagnosis.DiagnosisActivity;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InAppMessageActivity
        extends
        AbstractToolbarActivity
        implements
        InAppMessageAdapter.ItemActionListener,
        InAppMessageContract.MessageView,
        ConfirmationDialogFragment.ConfirmationDialogListener {

    InAppMessageContract.MessagePresenter presenter;

    InAppMessageAdapter adapter;

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar_spinner)
    Spinner mToolbarSpinner;

    @BindView(R.id.in_app_messages_no_messages)
    TextView mViewNoMessage;

    @BindString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_1)
    String mStringSelectAll;

    @BindString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_2)
    String mStringDeselectAll;

    @BindString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_3)
    String mStringSelectedItems;

    private ArrayAdapter<String> spinnerAdapter;

    /**
     * This is the backing list of spinnerAdapter, and refreshSpinner rewrites it in place, so the
     * ArrayAdapter must keep this same list instance.
     */
    private List<String> spinnerItems;

    public static Intent createIntent(final Context context) {
        return new Intent(context, InAppMessageActivity.class);
    }

    private void clearSelection() {
        adapter.clearSelectionMode();
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.inapp_notifications_view_title);
    }

    /**
     * The spinner is shown only in selection mode, in place of the toolbar title.
     */
    private void updateSpinnerVisibility() {
        final int visibility;
        if (adapter.isSelectionMode()) {
            visibility = View.VISIBLE;
            setToolbarTitleVisible(false);
        } else {
            setToolbarTitleVisible(true);
            visibility = View.GONE;
        }
        mToolbarSpinner.setVisibility(visibility);
    }

    private void closeScreen() {
        finish();
        // Must follow finish so that closing uses the hold and slide-out-to-bottom animations
        // instead of the default ones.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_bottom);
    }

    private boolean hasSelection() {
        return adapter.isSelectionMode();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HasActivityInjector) getApplication()).getActivityInjector().inject(this);

        // Injection runs before the layout and setup steps, since setupRecyclerView, setupSpinner
        // and presenter.bind all read adapter or presenter.
        setContentView(R.layout.activity_inappmessage);
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        setupSpinner();
        presenter.bind(this);
    }

    private void setupSpinner() {
        spinnerItems = new ArrayList<>();
        mToolbarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                                       final long id) {
                // After refreshSpinner the list always holds two entries: the count label at
                // position 0 and the select-all or deselect-all entry at position 1.
                final String selectedItem = spinnerItems.get(position);
                if (mStringSelectAll.equals(selectedItem)) {
                    adapter.selectAll();
                } else if (mStringDeselectAll.equals(selectedItem)) {
                    adapter.deselectAll();
                } else {
                    // Picking the count label, including the spinner's own selection of position
                    // 0, changes nothing and needs no rebuild.
                    return;
                }
                // Resets the spinner to the label at position 0 so that the next pick of the same
                // action fires again. selectAll and deselectAll have already refreshed once
                // through onSelectionChanged.
                refreshSpinner();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // ignore
            }
        });
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.listitem_toolbar_spinner_header, spinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.listitem_toolbar_spinner);
        mToolbarSpinner.setAdapter(spinnerAdapter);
        // Fills the two entries right after spinnerAdapter is attached, so the spinner never
        // starts empty.
        refreshSpinner();
    }

    private void refreshSpinner() {
        spinnerItems.clear();
        // With 2 of 3 dismissible messages selected, the label gets the count 2 and the second
        // entry is select all. With all 3 selected, the second entry becomes deselect all.
        String label = String.format(mStringSelectedItems, adapter.getSelectedCount());
        spinnerItems.add(label);
        spinnerItems.add(adapter.isAllSelected() ? mStringDeselectAll : mStringSelectAll);
        spinnerAdapter.notifyDataSetChanged();
        mToolbarSpinner.setSelection(0);
    }

    private void setupRecyclerView() {
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the adapter's listener, so long presses, checkbox changes and deeplink
        // taps come back through onSelectionChanged and onDeeplinkClicked.
        adapter.setListener(this);
    }

    @Override
    public void onDeeplinkClicked(final InAppMessage item) {
        presenter.onMessageClicked(item);
    }

    @Override
    public void showMessages(final List<InAppMessage> messages) {
        adapter.setMessages(messages);
        // Each delivery hides the empty-state text that showNoMessages made visible.
        mViewNoMessage.setVisibility(View.GONE);
    }

    @Override
    public void showVehicle(final Vehicle vehicle) {
        setVehicle(vehicle);
    }

    @Override
    public void onNegativeClick(final int requestCode) {
        // Cancelling the dialog also leaves selection mode and drops every selected message.
        clearSelection();
        invalidateOptionsMenu();
    }

    @Override
    public void onPositiveClick(final int requestCode) {
        // getSelectedMessages is a read-only view of the adapter's live set, and
        // clearSelectionMode empties that set on the next line. Anything the presenter keeps past
        // this call sees an empty set unless it made its own copy.
        presenter.deleteMessages(adapter.getSelectedMessages());
        adapter.clearSelectionMode();
        // Rebuilding the menu hides the delete icon and the spinner now that selection mode is
        // off.
        invalidateOptionsMenu();
    }

    @Override
    public void showNoMessages() {
        adapter.clearMessages();
        mViewNoMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void openErrorMessage() {
        final Intent intent = DiagnosisActivity.newIntent(this);
        startActivity(intent);
    }

    @Override
    public void openFirmwareUpdate() {
        final Intent intent = UpdateWizardIntroActivity.createIntent(this);
        startActivity(intent);
    }

    private void showDeleteDialog() {
        // Request code 0 is used; onPositiveClick and onNegativeClick ignore the code, so either
        // answer acts on the current selection.
        final ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance(
                R.string.empty_string,
                R.string.inapp_notifications_dialogue_delete_all_notifications_content,
                R.string.inapp_notifications_dialogue_delete_all_notifications_title_button_2,
                R.string.inapp_notifications_dialogue_delete_all_notifications_title_button_1,
                0);
        dialog.show(getSupportFragmentManager(), "dialog_tag");
    }

    @Override
    public void onSelectionChanged() {
        invalidateOptionsMenu();
        // Runs after every selection change in the adapter, keeping the menu, the spinner count
        // and the select-all entry in step.
        refreshSpinner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.trackScreenView();
    }

    @Override
    protected void onDestroy() {
        // Hands the current list to the presenter before detaching, which marks it read;
        // detachView must come after this.
        presenter.saveMessages(adapter.getMessages());
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.inappmessage, menu);

        // Menu creation is the one place where spinner and title visibility change, so every
        // invalidateOptionsMenu call also refreshes them.
        updateSpinnerVisibility();

        // The delete icon follows selection mode, not the selected count, so it stays visible even
        // after deselectAll has emptied the selection.
        if (hasSelection()) {
            menu.findItem(R.id.menu_inappmessage_delete_icon).setVisible(true);
        } else {
            menu.findItem(R.id.menu_inappmessage_delete_icon).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Timber.d("onOptionsItemSelected %s", item);
        switch (item.getItemId()) {
            case R.id.menu_inappmessage_delete_icon:
                showDeleteDialog();
                return true;

            case android.R.id.home:
                closeScreen();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode; only a back press outside selection mode closes the
        // screen.
        if (hasSelection()) {
            clearSelection();
            invalidateOptionsMenu();
        } else {
            closeScreen();
        }

    }

}
