/*
 * Runs the help screen: a navigation-drawer activity that forwards each click to the injected
 * presenter, which calls back through the View2 methods to open a link or build a feedback email
 * sent through the injected IntentLauncher. onCreate has a required order: inject, set the layout,
 * bind click handlers, set up the toolbar and drawer, and bind the presenter last. onDestroy
 * detaches the presenter before the superclass tears down.
 */
package com.bosch.uDrive.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.intents.IntentLauncher;

import javax.inject.Inject;

public class HelpActivity extends AbstractNavigationActivity implements HelpContract.View2 {
    /**
     * Package-private so HelpActivityMembersInjector can assign it directly; it is null until the
     * inject call in onCreate runs.
     */
    @Inject
    HelpContract.Presenter presenter;
    @Inject
    IntentLauncher linkLauncher;

    public static Intent createIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    private void setupTitle() {
        initToolbar();
        setToolbarTitle(R.string.hilfe_title);
    }

    /**
     * Recipient and subject are fixed strings. The body is the hilfe_email_content format string,
     * filled in order with the OEM name resolved from oemStringId, then oemVariant, hmiVariant and
     * qtVersion.
     */
    @Override
    public void sendFeedbackEmail(@StringRes int oemStringId, String oemVariant, String hmiVariant,
            String qtVersion) {
        String recipient = getString(R.string.hilfe_email_address);
        String subject = getString(R.string.hilfe_email_subject);
        String body = getString(R.string.hilfe_email_content,
                getString(oemStringId),
                oemVariant,
                hmiVariant,
                qtVersion);
        linkLauncher.sendEmail(this, recipient, subject, body);
    }

    @Override
    public int getNavigationId() {
        return 4;
    }

    @Override
    public void openFaqWebpage() {
        linkLauncher.openUrlFromResource(this, R.string.hilfe_link_FAQ_webpage);
    }

    @Override
    public void openBoschWebpage() {
        linkLauncher.openUrlFromResource(this, R.string.hilfe_link_bosch_webpage);
    }

    @Override
    public void openTwitterWebpage() {
        linkLauncher.openUrlFromResource(this, R.string.hilfe_link_twitter_webpage);
    }

    @OnClick(R.id.group_bosch)
    void onBoschClicked() {
        presenter.onBoschClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter.bind below, which would otherwise call bind on a null field.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_help);
        // ButterKnife looks the clickable views up by id in the layout just set, so this has to
        // follow setContentView.
        ButterKnife.bind(this);

        setupTitle();
        setupNavigationDrawer();
        presenter.bind(this);
    }

    @OnClick(R.id.image_facebook)
    void onFacebookClicked() {
        presenter.onFacebookClicked();
    }

    @OnClick(R.id.group_faq)
    void onFaqClicked() {
        presenter.onFaqClicked();
    }

    @OnClick(R.id.group_feedback)
    void onFeedbackClicked() {
        presenter.onFeedbackClicked();
    }

    @Override
    public void openFacebookWebpage() {
        linkLauncher.openUrlFromResource(this, R.string.hilfe_link_facebook_webpage);
    }

    @Override
    protected void onDestroy() {
        // Unbinding here means a feedback lookup that finishes later sends no email, because
        // HelpPresenter checks isViewAttached before calling back.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen is tracked each time the user returns, not only when
        // the activity is created.
        presenter.onResume();
    }

    @OnClick(R.id.image_twitter)
    void onTwitterClicked() {
        presenter.onTwitterClicked();
    }
}
