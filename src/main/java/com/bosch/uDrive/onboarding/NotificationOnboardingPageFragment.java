/*
 * Shows the notifications onboarding page. It inflates its own layout, sets title and text from
 * the fixed PAGE_NOTIFICATIONS resources, and passes taps on the notification button to the
 * hosting activity through OnboardingCallback. The listener is set only when the attached context
 * implements that interface, and it is cleared on detach, so taps do nothing outside that window.
 */
package com.bosch.uDrive.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.R;

public class NotificationOnboardingPageFragment extends Fragment {

  @BindView(R.id.fragment_onboarding_page_title)
  TextView mTitleTextView;
  @BindView(R.id.fragment_onboarding_page_text)
  TextView mContentTextView;

  private OnboardingCallback listener;
  private Unbinder unbinder;

  public static NotificationOnboardingPageFragment newInstance() {
    return new NotificationOnboardingPageFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_onboarding_page_notification, container, false);
    // The Unbinder is kept so onDestroyView can release the bound views. The setText calls below
    // need this binding to have run first.
    unbinder = ButterKnife.bind(this, view);

    mTitleTextView.setText(OnboardingPage.PAGE_NOTIFICATIONS.getTitleRes());
    mContentTextView.setText(OnboardingPage.PAGE_NOTIFICATIONS.getContentRes());

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Register for callbacks
    if (context instanceof OnboardingCallback) {
      listener = (OnboardingCallback) context;
    }
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    // Drops the view references and the button's click listener before the view goes away. A
    // second unbind on the same binding throws IllegalStateException.
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.fragment_onboarding_notification_button)
  void onImageClicked() {
    if (listener != null) {
      listener.onImageClick();
    }
  }

}
