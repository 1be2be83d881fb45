/*
 * Holds a settings button: a click goes to the presenter, which calls openSettings back to start
 * the settings activity. Injection happens in onCreate, presenter binding in onCreateView and
 * unbinding in onDestroyView. So the presenter is bound for as long as the click listener is
 * attached.
 */
package com.bosch.uDrive.myvehicle.cockpit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.hmi.settings.HMISettingsActivity;

public class CockpitSetupFragment extends Fragment implements CockpitSetupContract.CockpitSetupView {

    CockpitSetupContract.CockpitSetupPresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myvehicle_cockpitsetup, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the views, so it drops its reference to this fragment
        // first.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void openSettings() {
        startActivity(HMISettingsActivity.createIntent(getContext()));
    }

    /**
     * The view binding's debounced click listener on the settings button calls this method.
     */
    @OnClick(R.id.meinfahrzeug_card_cockpit_settings_button)
    void onButtonClick() {
        presenter.onSettingsClicked();
    }
}
