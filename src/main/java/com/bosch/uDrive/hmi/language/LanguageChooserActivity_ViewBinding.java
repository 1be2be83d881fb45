/*
 * Connects LanguageChooserActivity to its inflated layout. For each of five languages it looks up
 * the radio button, stores it in the activity's field and routes its click to that language's
 * handler. It then looks up the matching row container and routes that row's click to the same
 * handler, so tapping the radio button or the row around it behaves the same. unbind reverses
 * this: it clears the activity's fields and every click listener, then lets the toolbar binding
 * clear its own views, and it may run only once.
 */
package com.bosch.uDrive.hmi.language;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

/**
 * 语言设置
 * */
public class LanguageChooserActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private LanguageChooserActivity target;

  private View mRadioButtonGermanViewContainer;
  private View mRadioButtonEnglishViewContainer;
  private View mRadioButtonSpanishViewContainer;
  private View mRadioButtonFrenchViewContainer;
  private View mRadioButtonItalianViewContainer;

  // 代表容器
  private View activity_language_chooser_container_german;
  private View activity_language_chooser_container_english;
  private View activity_language_chooser_container_spanish;
  private View activity_language_chooser_container_french;
  private View activity_language_chooser_container_italian;

  public LanguageChooserActivity_ViewBinding(LanguageChooserActivity target, View source) {
    // The toolbar base binding is set up first, so its views exist before the language views are
    // wired.
    super(target, source);

    this.target = target;

    /**
     * 绑定德语控件
     * */
    mRadioButtonGermanViewContainer = Utils.findRequiredView(source, R.id.activity_language_chooser_radio_german, "field 'mRadioButtonGerman' and method 'onLanguageGermanClick'");
    // castView throws if the view under this id is not a RadioButton, so the layout must declare
    // these ids as radio buttons.
    target.mRadioButtonGerman = Utils.castView(mRadioButtonGermanViewContainer, R.id.activity_language_chooser_radio_german, "field 'mRadioButtonGerman'", RadioButton.class);
    // The listeners call the constructor's target parameter, not the field, so clearing the field
    // would not stop them; unbind removes them explicitly.
    mRadioButtonGermanViewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageGermanClick();
      }
    });

    /**
     * 绑定英语控件
     * */
    mRadioButtonEnglishViewContainer = Utils.findRequiredView(source, R.id.activity_language_chooser_radio_english, "field 'mRadioButtonEnglish' and method 'onLanguageEnglishClick'");
    target.mRadioButtonEnglish = Utils.castView(mRadioButtonEnglishViewContainer, R.id.activity_language_chooser_radio_english, "field 'mRadioButtonEnglish'", RadioButton.class);
    // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
    // click has been released on the main thread, so a fast double tap runs the handler once.
    mRadioButtonEnglishViewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageEnglishClick();
      }
    });

    /**
     * 绑定西班牙语控件
     *
     * */
    mRadioButtonSpanishViewContainer = Utils.findRequiredView(source, R.id.activity_language_chooser_radio_spanish, "field 'mRadioButtonSpanish' and method 'onLanguageSpanishClick'");
    target.mRadioButtonSpanish = Utils.castView(mRadioButtonSpanishViewContainer, R.id.activity_language_chooser_radio_spanish, "field 'mRadioButtonSpanish'", RadioButton.class);
    mRadioButtonSpanishViewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageSpanishClick();
      }
    });

    /**
     * 绑定法语控件
     * */
    mRadioButtonFrenchViewContainer = Utils.findRequiredView(source, R.id.activity_language_chooser_radio_french, "field 'mRadioButtonFrench' and method 'onLanguageFrenchClick'");
    target.mRadioButtonFrench = Utils.castView(mRadioButtonFrenchViewContainer, R.id.activity_language_chooser_radio_french, "field 'mRadioButtonFrench'", RadioButton.class);
    mRadioButtonFrenchViewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageFrenchClick();
      }
    });

    /**
     * 绑定意大利控件
     * */
    mRadioButtonItalianViewContainer = Utils.findRequiredView(source, R.id.activity_language_chooser_radio_italian, "field 'mRadioButtonItalian' and method 'onLanguageItalianClick'");
    target.mRadioButtonItalian = Utils.castView(mRadioButtonItalianViewContainer, R.id.activity_language_chooser_radio_italian, "field 'mRadioButtonItalian'", RadioButton.class);
    mRadioButtonItalianViewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageItalianClick();
      }
    });

    /**
     * 绑定德语的容器
     * */
    activity_language_chooser_container_german = Utils.findRequiredView(source, R.id.activity_language_chooser_container_german, "method 'onLanguageGermanClick'");
    // A tap on the German row ends in onLanguageGermanClick just as a tap on the radio does, and
    // that handler checks the radio itself even though the radio was not touched.
    activity_language_chooser_container_german.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageGermanClick();
      }
    });

    /**
     * 绑定英语的容器
     * */
    activity_language_chooser_container_english = Utils.findRequiredView(source, R.id.activity_language_chooser_container_english, "method 'onLanguageEnglishClick'");
    activity_language_chooser_container_english.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageEnglishClick();
      }
    });

    /**
     * 绑定西班牙语的容器
     * */
    activity_language_chooser_container_spanish = Utils.findRequiredView(source, R.id.activity_language_chooser_container_spanish, "method 'onLanguageSpanishClick'");
    activity_language_chooser_container_spanish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageSpanishClick();
      }
    });

    /**
     * 绑定法语的容器
     * */
    activity_language_chooser_container_french = Utils.findRequiredView(source, R.id.activity_language_chooser_container_french, "method 'onLanguageFrenchClick'");
    activity_language_chooser_container_french.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageFrenchClick();
      }
    });

    /**
     * 绑定意大利的容器
     * */
    activity_language_chooser_container_italian = Utils.findRequiredView(source, R.id.activity_language_chooser_container_italian, "method 'onLanguageItalianClick'");
    activity_language_chooser_container_italian.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageItalianClick();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageChooserActivity target = this.target;
    // A second unbind throws IllegalStateException instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    // Nulling these drops the activity's references to the destroyed views.
    target.mRadioButtonGerman = null;
    target.mRadioButtonEnglish = null;
    target.mRadioButtonSpanish = null;
    target.mRadioButtonFrench = null;
    target.mRadioButtonItalian = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    mRadioButtonGermanViewContainer.setOnClickListener(null);
    mRadioButtonGermanViewContainer = null;
    mRadioButtonEnglishViewContainer.setOnClickListener(null);
    mRadioButtonEnglishViewContainer = null;
    mRadioButtonSpanishViewContainer.setOnClickListener(null);
    mRadioButtonSpanishViewContainer = null;
    mRadioButtonFrenchViewContainer.setOnClickListener(null);
    mRadioButtonFrenchViewContainer = null;
    mRadioButtonItalianViewContainer.setOnClickListener(null);
    mRadioButtonItalianViewContainer = null;
    activity_language_chooser_container_german.setOnClickListener(null);
    activity_language_chooser_container_german = null;
    activity_language_chooser_container_english.setOnClickListener(null);
    activity_language_chooser_container_english = null;
    activity_language_chooser_container_spanish.setOnClickListener(null);
    activity_language_chooser_container_spanish = null;
    activity_language_chooser_container_french.setOnClickListener(null);
    activity_language_chooser_container_french = null;
    activity_language_chooser_container_italian.setOnClickListener(null);
    activity_language_chooser_container_italian = null;

    // The base binding is released last, after all language views here are cleared.
    super.unbind();
  }
}
