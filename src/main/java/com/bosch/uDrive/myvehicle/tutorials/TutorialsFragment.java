/*
 * A Fragment that implements the tutorials card view. It is injected in onCreate and in
 * onCreateView it wires each tutorial row to its presenter method, then binds the presenter. It
 * unbinds in onDestroyView. openTutorial hands the link resource to IntentLauncher.
 */
package com.bosch.uDrive.myvehicle.tutorials;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.intents.IntentLauncher;

/**
 * Card with the three tutorial links; a tap opens the tutorial's URL in the browser.
 */
public class TutorialsFragment extends Fragment implements TutorialsContract.TutorialsView {

    // These fields are initialized by injection
    IntentLauncher navigator;
    /**
     * Set by injection in onCreate, so it is still null if a click listener fires before onCreate
     * has run.
     */
    TutorialsContract.TutorialsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myvehicle_tutorials, container, false);
        // The row ids numbered 1 to 3 map to the battery, system and display presenter methods in
        // that order.
        view.findViewById(R.id.meinfahrzeug_card_tutorials_tutorial_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBatteryTutorialClicked();
            }
        });
        view.findViewById(R.id.meinfahrzeug_card_tutorials_tutorial_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSystemTutorialClicked();
            }
        });
        view.findViewById(R.id.meinfahrzeug_card_tutorials_tutorial_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDisplayTutorialClicked();
            }
        });
        // Bound only after all three listeners are in place, so every click goes through a bound
        // presenter.
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the view hierarchy is destroyed.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void openTutorial(int linkRes) {
        // IntentLauncher resolves the resource into the URL and opens it in the browser, using the
        // fragment's Context.
        navigator.openUrlFromResource(getContext(), linkRes);
    }
}
