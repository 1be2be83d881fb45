/*
 * Shows the update disclaimer as HTML in a WebView, filled with the version pair the presenter
 * delivers, and gates the continue button behind scrolling and accepting. The accept box unlocks
 * only once the scroll view reports its bottom, and continue is enabled only while the box is
 * checked. Every resume resets that state and asks the presenter to reload, which calls back into
 * showVersions. Continue opens the update wizard, in recovery mode when this screen was started
 * with the recovery action.
 */
package com.bosch.uDrive.dfu.disclaimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dfu.wizard.UpdateWizardActivity;
import com.bosch.uDrive.model.BleSoftwareVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class UpdateWizardDisclaimerActivity extends AbstractToolbarActivity implements EndReachedScrollView.OnBottomReachedListener, DisclaimerContract.View {

    DisclaimerContract.Presenter presenter;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.disclaimer_scrollview)
    EndReachedScrollView disclaimerScrollview;

    @BindView(R.id.accept_checkbox)
    CheckBox acceptCheckbox;

    @BindView(R.id.continue_button)
    TextView continueButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateWizardDisclaimerActivity.class);
    }

    /**
     * Marks the intent with the action that clickedContinue later checks to pick the recovery
     * wizard.
     */
    public static Intent createRecoveryIntent(Context context) {
        final Intent intent = new Intent(context, UpdateWizardDisclaimerActivity.class);
        intent.setAction("RECOVERY_MODE_ACTION");
        return intent;
    }

    /**
     * Copies the raw resource in 1 KB chunks and decodes it as UTF-8; an IOException becomes an
     * IllegalArgumentException, so callers need no checked handling.
     */
    private String readRawText(final int rawResourceId) {
        try (InputStream inputStream = getResources().openRawResource(rawResourceId);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buf = new byte[1024];
            int readBytes;
            while ((readBytes = inputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, readBytes);
            }
            return byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalArgumentException("Resource is not a text file", e);
        }
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.btfirmware_update_title);
    }

    @Override
    public void showVersions(BleSoftwareVersion current, BleSoftwareVersion rec) {
        // Each placeholder is replaced wherever it occurs; if the template lacks one, that part is
        // left unchanged.
        final String filledDisclaimer = readRawText(R.raw.ota_legal_disclaimer)
                .replace("{{currentBleSoftwareVersion}}", current.getStringRepresentation())
                .replace("{{recommendedBleSoftwareVersion}}", rec.getStringRepresentation());

        // The base URL lets relative references inside the HTML resolve against the app's raw
        // resources.
        webView.loadDataWithBaseURL("file:///android_res/raw/", filledDisclaimer, "text/html; charset=utf-8", StandardCharsets.UTF_8.name(), null);
    }

    @OnCheckedChanged(R.id.accept_checkbox)
    public void acceptCheckBoxChanged(boolean checked) {
        continueButton.setEnabled(checked);
    }

    @OnClick(R.id.back_button)
    public void clickedBack() {
        startActivity(UpdateWizardIntroActivity.createIntent(this));
    }

    @OnClick(R.id.continue_button)
    public void clickedContinue() {

        Intent intent;
        if ("RECOVERY_MODE_ACTION".equals(getIntent().getAction())) {
            intent = UpdateWizardActivity.createRecoveryModeIntent(this);
        } else {
            intent = UpdateWizardActivity.createIntent(this);
        }

        startActivity(intent);
        // finish removes the disclaimer, so going back from the wizard does not return here.
        finish();
    }

    @Override
    public void onBottomReached() {
        acceptCheckbox.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so the presenter field is set before it is bound below.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_update_wizard_disclaimer);
        ButterKnife.bind(this);

        setupToolbar();

        // Bound only after ButterKnife.bind, because the presenter's callback writes into webView.
        presenter.bind(this);

        disclaimerScrollview.setOnBottomReachedListener(this);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning to the screen always demands a fresh scroll and a fresh acceptance.
        acceptCheckbox.setEnabled(false);
        continueButton.setEnabled(false);
        acceptCheckbox.setChecked(false);
        disclaimerScrollview.scrollTo(0, disclaimerScrollview.getTop());

        presenter.loadVehicleData();
    }
}
