/*
 * Shows the diagnosis error list in a RecyclerView. onCreate builds a DaggerDiagnosisDataComponent
 * and injects the presenter and adapter. onCreateView then binds the views, attaches the adapter
 * and binds the presenter. The presenter's showVehicle and showItems callbacks go straight to the
 * adapter, and onDestroyView unbinds the presenter before releasing the views.
 */
package com.bosch.uDrive.diagnosis.data;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.model.Vehicle;

import java.util.List;

/**
 * onCreateView needs presenter and adapter, which only the injection in onCreate(Bundle) sets.
 */
public class DiagnosisDataFragment extends Fragment
        implements DiagnosisDataContract.View2 {

    /**
     * Set by ButterKnife in onCreateView and cleared again by the unbinder in onDestroyView.
     */
    @BindView(R.id.fragment_diagnosis_recyclerview)
    RecyclerView mRecyclerView;

    DiagnosisDataContract.Presenter presenter;
    DiagnosisDataAdapter adapter;

    private Unbinder unbinder;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Uses the injected adapter, so this must run after onCreate's injection.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diagnosis_data, container, false);

        // Kept so onDestroyView() can release the views.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();
        // Bound after the adapter is attached, so even immediate callbacks land in a list that is
        // already showing.
        presenter.bind(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new component is built on each onCreate. This needs getActivity() to be non-null and
        // the application to be an App.
        DiagnosisDataComponent injector = DaggerDiagnosisDataComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .build();
        injector.inject(this);

    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        // setVehicle also clears the items, so the list then shows the header plus the no-error
        // row.
        adapter.setVehicle(vehicle);
    }

    @Override
    public void showItems(List<ClusterErrorType> errorTypes) {
        adapter.setItems(errorTypes);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound first, so no callback arrives while the views are being
        // released.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }
}
