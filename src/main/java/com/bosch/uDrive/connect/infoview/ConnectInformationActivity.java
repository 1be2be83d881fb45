/*
 * Screen that shows the connect information layout with a toolbar and a close menu item. It
 * injects its presenter, binds itself as the presenter's view in onCreate and unbinds in
 * onDestroy. Selecting the close item goes through the presenter, which calls back close() to
 * finish the activity. createIntent builds the Intent that starts it.
 */
package com.bosch.uDrive.connect.infoview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationPresenter;
import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationView;

import javax.inject.Inject;

public class ConnectInformationActivity extends AbstractToolbarActivity implements ConnectInformationView {
    @Inject
    ConnectInformationPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectInformationActivity.class);
    }

    private void setupToolbar() {
        initToolbar(true, false);
        setToolbarTitle(R.string.connect_information_toolbar_title);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so presenter is set before bind(this) below. ButterKnife.bind
        // must follow setContentView because it looks up views in the inflated layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_connect_information);
        ButterKnife.bind(this);
        setupToolbar();
        this.presenter.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.connect_information, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, pairing with the bind at the end of onCreate.
        this.presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_connect_information_close) {
            this.presenter.onCloseClicked();
        }
        // Every item is reported as handled, whether or not it is the close item.
        return true;
    }
}
