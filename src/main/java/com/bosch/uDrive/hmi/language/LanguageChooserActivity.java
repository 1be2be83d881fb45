/*
 * Shows a screen of five language radio buttons, each with a clickable row around it, and checks
 * one button at a time. onCreate injects the presenter, inflates and binds the views, binds the
 * presenter to this view, and then fills the language-to-button map that all checking and
 * visibility changes go through. A click checks its button at once, hands the language to the
 * presenter to store, and shows a confirmation toast. The presenter calls showLanguage and
 * showVehicle back when stored settings load, and onDestroy unbinds it before the base class tears
 * down.
 */
package com.bosch.uDrive.hmi.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.model.Vehicle;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LanguageChooserActivity extends AbstractToolbarActivity implements LanguageChooserContract.View2 {

    @Inject
    LanguageChooserContract.Presenter presenter;

    @BindView(R.id.activity_language_chooser_radio_english)
    RadioButton mRadioButtonEnglish;
    @BindView(R.id.activity_language_chooser_radio_german)
    RadioButton mRadioButtonGerman;
    @BindView(R.id.activity_language_chooser_radio_spanish)
    RadioButton mRadioButtonSpanish;
    @BindView(R.id.activity_language_chooser_radio_french)
    RadioButton mRadioButtonFrench;
    @BindView(R.id.activity_language_chooser_radio_italian)
    RadioButton mRadioButtonItalian;

    /**
     * Filled only by initRadioButtons; until then it is empty and checkOnly and showLanguage touch
     * no button.
     */
    private final Map<Language, RadioButton> radioButtonsByLanguage = new HashMap<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, LanguageChooserActivity.class);
    }

    /**
     * Unchecks every mapped button except target; a null target, as from a language with no map
     * entry, leaves all buttons unchecked.
     */
    private void checkOnly(RadioButton target) {
        for (final RadioButton chk : radioButtonsByLanguage.values()) {
            chk.setChecked(target == chk);
        }
    }

    private void checkLanguage(Language language) {
        checkOnly(radioButtonsByLanguage.get(language));
    }

    private void showConfirmationToast() {
        Toast.makeText(this, R.string.hmi_toast_confirmation, Toast.LENGTH_LONG).show();
    }

    private void setupTitle() {
        initToolbar();
        setToolbarTitle(R.string.hmi_weitere_einstellungen_sprachauswahl_title);
    }

    @OnClick({R.id.activity_language_chooser_radio_english, R.id.activity_language_chooser_container_english})
    void onLanguageEnglishClick() {
        Timber.d("onLanguageEnglishClick");

        selectLanguage(Language.ENGLISH);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_language_chooser_radio_german, R.id.activity_language_chooser_container_german})
    void onLanguageGermanClick() {
        Timber.d("onLanguageGermanClick");

        selectLanguage(Language.GERMAN);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_language_chooser_radio_spanish, R.id.activity_language_chooser_container_spanish})
    void onLanguageSpanishClick() {
        Timber.d("onLanguageSpanishClick");

        selectLanguage(Language.SPANISH);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_language_chooser_radio_french, R.id.activity_language_chooser_container_french})
    void onLanguageFrenchClick() {
        Timber.d("onLanguageFrenchClick");

        selectLanguage(Language.FRENCH);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_language_chooser_radio_italian, R.id.activity_language_chooser_container_italian})
    void onLanguageItalianClick() {
        Timber.d("onLanguageItalianClick");

        selectLanguage(Language.ITALIAN);
        showConfirmationToast();
    }


    /**
     * Checks the button first, without waiting on the presenter's load-and-save callbacks, so the
     * UI shows the choice at once.
     */
    public void selectLanguage(Language language) {
        checkLanguage(language);
        presenter.selectLanguage(language);
    }

    @Override
    public void showLanguage(Language language) {
        // Driven by stored settings; after checking, every mapped button is made visible.
        checkLanguage(language);

        for (final RadioButton button : radioButtonsByLanguage.values()) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVehicle(Vehicle pairedVehicle) {
        setVehicle(pairedVehicle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before presenter.bind, since presenter stays null until the
        // component fills it.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_language_chooser);

        // Binding after setContentView fills the five RadioButton fields that initRadioButtons
        // then reads.
        ButterKnife.bind(this);

        setupTitle();

        // The map is still empty here, so any showLanguage delivered while binding checks no
        // button.
        presenter.bind(this);

        initRadioButtons();
    }

    void initRadioButtons() {
        radioButtonsByLanguage.put(Language.ENGLISH, mRadioButtonEnglish);
        radioButtonsByLanguage.put(Language.GERMAN, mRadioButtonGerman);
        radioButtonsByLanguage.put(Language.SPANISH, mRadioButtonSpanish);
        radioButtonsByLanguage.put(Language.FRENCH, mRadioButtonFrench);
        radioButtonsByLanguage.put(Language.ITALIAN, mRadioButtonItalian);
    }

    @Override
    protected void onDestroy() {
        // Unbinding first lets the presenter stop listening before the base activity is destroyed.
        presenter.unbind();

        super.onDestroy();
    }

}
