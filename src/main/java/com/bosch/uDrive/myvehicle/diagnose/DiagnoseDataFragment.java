/*
 * A Fragment that implements the diagnosis card view. It is injected in onCreate, builds its views
 * in onCreateView and then binds the presenter, and it unbinds in onDestroyView. The presenter
 * drives what is shown: showErrors inflates one row per error into the container, and showNoErrors
 * clears the container and switches the texts. The card button and openDiagnosis link the card to
 * DiagnosisActivity.
 */
package com.bosch.uDrive.myvehicle.diagnose;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.diagnosis.DiagnosisActivity;
import com.bosch.uDrive.malfunction.ClusterErrorType;

import java.util.List;

/**
 * Card with the active vehicle's errors, one row each with the error's icon and title, or a
 * no-errors text. Its button opens the diagnosis screen.
 */
public class DiagnoseDataFragment extends Fragment implements DiagnoseDataContract.DiagnoseDataView {

    // These fields are initialized by injection
    DiagnoseDataContract.DiagnoseDataPresenter presenter;
    /**
     * Despite its type name, it is used here only to turn an error's icon theme attribute into a
     * drawable id for the current activity.
     */
    Analytics attributeResolver;

    private TextView mTitle;
    private TextView mDescription;
    private LinearLayout mErrorContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here, before onCreateView runs, so presenter and attributeResolver are
        // set by the time the views are built and the presenter is bound.
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myvehicle_diagnose_data, container, false);
        mTitle = (TextView) view.findViewById(R.id.meinfahrzeug_card_diagnosis_title);
        mDescription = (TextView) view.findViewById(R.id.meinfahrzeug_card_diagnosis_description);
        mErrorContainer = (LinearLayout) view.findViewById(R.id.meinfahrzeug_card_diagnosis_error_container);
        view.findViewById(R.id.meinfahrzeug_card_diagnosis_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDiagnosisClicked();
            }
        });
        // The views are looked up before the presenter is bound, since it may call back at once.
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the views are destroyed, so no callback reaches text
        // views that are being torn down.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void showErrors(List<ClusterErrorType> errors) {
        mTitle.setText(R.string.meinfahrzeug_card_diagnosis_data_title);
        mDescription.setText(R.string.meinfahrzeug_card_diagnosis_data_description);
        // Clears any old rows first, so each repository refresh replaces the list instead of
        // adding to it.
        mErrorContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ClusterErrorType error : errors) {
            // Inflating with attachToRoot set to false applies the container's layout params to
            // the row without adding it, and the addView call below adds it.
            View row = inflater.inflate(R.layout.item_myvehicle_diagnose_error, mErrorContainer, false);
            // The error's icon is a theme attribute, resolved against the hosting activity.
            ((ImageView) row.findViewById(R.id.item_myvehicle_diagnose_error_icon))
                    .setImageResource(attributeResolver.resolveAttribute(getActivity(), error.getIconRes()));
            ((TextView) row.findViewById(R.id.item_myvehicle_diagnose_error_title)).setText(error.getTitleRes());
            mErrorContainer.addView(row);
        }
    }

    @Override
    public void showNoErrors() {
        mTitle.setText(R.string.meinfahrzeug_card_diagnosis_no_data_title);
        mDescription.setText(R.string.meinfahrzeug_card_diagnosis_no_data_description);
        // Removes any rows from an earlier showErrors call, so only the no-errors texts remain.
        mErrorContainer.removeAllViews();
    }

    @Override
    public void openDiagnosis() {
        // Starts the activity from this fragment, with the Intent built by
        // DiagnosisActivity.newIntent from the fragment's Context.
        startActivity(DiagnosisActivity.newIntent(getContext()));
    }
}
