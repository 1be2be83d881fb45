/*
 * Shows one image onboarding page. newInstance stores the page ordinal in the arguments, and
 * onCreateView reads it back through fromOrdinal to set the image, title and text. Image taps go
 * to the hosting activity through OnboardingCallback, but only while the fragment is attached to a
 * context that implements it.
 */
package com.bosch.uDrive.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.R;

public class OnboardingPageFragment extends Fragment {

  @BindView(R.id.fragment_onboarding_page_title)
  TextView mTitleTextView;
  @BindView(R.id.fragment_onboarding_page_text)
  TextView mContentTextView;
  @BindView(R.id.fragment_onboarding_page_image)
  ImageView mImageView;

  private OnboardingCallback listener;
  private Unbinder unbinder;

  public static OnboardingPageFragment newInstance(OnboardingPage onboardingPage) {
    OnboardingPageFragment fragment = new OnboardingPageFragment();
    Bundle args = new Bundle();
    // Keeping the ordinal in the arguments lets the framework recreate the fragment showing the
    // same page. Instances must come from newInstance because onCreateView reads these arguments.
    args.putInt("arg_ordinal", onboardingPage.ordinal());
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
    unbinder = ButterKnife.bind(this, view);

    // An ordinal outside the enum makes fromOrdinal throw here, before any view is filled.
    final OnboardingPage onboardingPage = OnboardingPage.fromOrdinal(getArguments().getInt("arg_ordinal"));

    mImageView.setImageResource(onboardingPage.getImageRes());
    mTitleTextView.setText(onboardingPage.getTitleRes());
    mContentTextView.setText(onboardingPage.getContentRes());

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
    // Cleared on detach so a later tap does not reach the old activity.
    listener = null;
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    // Releases the bound views and the image click listener so nothing refers to the destroyed
    // view afterwards.
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.fragment_onboarding_page_image)
  void onImageClicked() {
    if (listener != null) {
      listener.onImageClick();
    }
  }

}
