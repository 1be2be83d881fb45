/*
 * Shows one legal document on its own screen with an up arrow. newIntent stores the document's
 * ordinal as an extra, and onCreate reads it back, titles the toolbar and places a WebViewFragment
 * for that document in the container.
 */
package com.bosch.uDrive.disclaimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;

/**
 * An activity which displays html content in a {@link WebViewFragment}.
 */
public class WebViewActivity extends AbstractToolbarActivity {

    /**
     * Creates an intent to the WebviewActivity
     *
     * @param context is a context
     * @param document is the key which document should be displayed
     * @return Returns an intent to the WebViewActivity
     */
    public static Intent newIntent(Context context, LegalDocument document) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        // Only the ordinal is stored, so onCreate must read it with this same key.
        intent.putExtra("arg_content_ordinal", document.ordinal());
        return intent;
    }

    private void setupToolbarTitle(int titleResId) {
        enableHomeAsUp();
        setToolbarTitle(titleResId);
    }

    @Override
    protected void onCreate(Bundle stat) {
        super.onCreate(stat);
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Defaults to 0, so an intent without the extra shows IMPRINT.
        final int ordinal = intent.getIntExtra("arg_content_ordinal", 0);
        final LegalDocument document = LegalDocument.fromOrdinal(ordinal);
        setupToolbarTitle(document.getTitleRes());

        // create new fragment and setup with content from intent.
        final WebViewFragment fragment = WebViewFragment.newInstance(document);
        // On recreation onCreate runs again, and replace swaps any restored fragment for a new one
        // under the same tag.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.activity_webview_container, fragment, "webview_fragment_tag").commit();

    }

    @Override
    public boolean isTopLevel() {
        return false;
    }
}
