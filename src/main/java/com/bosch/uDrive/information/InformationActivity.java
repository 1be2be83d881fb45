/*
 * Shows a title and a description under a toolbar; both are passed as string resource ids in the
 * launching intent. The intent may also carry a navigation item: with it the screen sets up the
 * navigation drawer, and without it the toolbar gets an up button. The presenter is injected in
 * onCreate, bound to this activity after the views are set, and unbound in onDestroy.
 */
package com.bosch.uDrive.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;

public class InformationActivity extends AbstractNavigationActivity implements InformationComponent.InformationSubcomponent {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_DESC = "ARG_DESC";
    private static final String ARG_NAVIGATION_ITEM = "ARG_NAVIGATION_ITEM";

    InformationComponent.InformationComponentBuilder presenter;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;

    public static Intent createIntent(final Context context, final int title, final int description) {
        final Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_DESC, description);
        return intent;
    }

    /**
     * Adds only the navigation item to the intent from createIntent; getNavigationId tests whether
     * this extra is present, not its value.
     */
    public static Intent createIntentWithNavigation(final Context context, final int title, final int description, final int navigationItem) {
        Intent intent = createIntent(context, title, description);
        intent.putExtra(ARG_NAVIGATION_ITEM, navigationItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter.bind below, since injection is what assigns presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_information);
        // Binds the fields only after setContentView, since the views must exist before they can
        // be found.
        ButterKnife.bind(this);

        mTitle.setText(getIntent().getIntExtra(ARG_TITLE, 0));
        mDescription.setText(getIntent().getIntExtra(ARG_DESC, 0));

        initToolbar();
        initNavigation();

        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, mirroring the bind at the end of onCreate.
        presenter.unbind();
        super.onDestroy();
    }

    private void initNavigation() {
        // -1: opened without a navigation item
        if (getNavigationId() == -1) {
            enableHomeAsUp();
        } else {
            setupNavigationDrawer();
        }
        setToolbarTitle("");
    }

    @Override
    public int getNavigationId() {
        // Example: an intent from createIntent has no such extra and yields -1, while one from
        // createIntentWithNavigation returns the stored item, so the 0 default is never reached.
        if (getIntent().hasExtra(ARG_NAVIGATION_ITEM)) {
            return getIntent().getIntExtra(ARG_NAVIGATION_ITEM, 0);
        } else {
            return -1;
        }
    }
}
