/*
 * Shows the imprint legal document. onCreate injects dependencies, inflates the layout and sets
 * the toolbar title from the document type. On a fresh start only, it adds a web view fragment for
 * that document inside this navigation-drawer screen.
 */
package com.bosch.uDrive.imprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.disclaimer.LegalDocument;
import com.bosch.uDrive.disclaimer.WebViewFragment;

public class ImprintActivity extends AbstractNavigationActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ImprintActivity.class);
    }

    private LegalDocument pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_imprint);
        ButterKnife.bind(this);
        // pageType must be set before setUpTitle and showWebViewFragment, because both of them
        // read it.
        pageType = LegalDocument.IMPRINT;

        setUpTitle();
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showWebViewFragment();
        }
        setupNavigationDrawer();
    }

    private void setUpTitle() {
        initToolbar();
        setToolbarTitle(pageType.getTitleRes());
    }

    private void showWebViewFragment() {
        WebViewFragment fragment = WebViewFragment.newInstance(pageType);
        getSupportFragmentManager().beginTransaction().add(R.id.imprint_layout, fragment).commit();
    }

    @Override
    public int getNavigationId() {
        return 7;
    }
}
