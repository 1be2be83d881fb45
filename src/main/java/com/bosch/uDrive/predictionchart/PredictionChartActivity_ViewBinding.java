/*
 * Binds the chart and reminder button of PredictionChartActivity to their views by id after the
 * base toolbar bindings, and clears them again on unbind.
 */
package com.bosch.uDrive.predictionchart;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;
import com.bosch.uDrive.view.predictionchart.PredictionChartView;

public class PredictionChartActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private PredictionChartActivity target;

    public PredictionChartActivity_ViewBinding(PredictionChartActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout must contain both views.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PredictionChartView.class);
        target.mReminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'mReminder'", Button.class);
    }

    @Override
    public void unbind() {
        PredictionChartActivity target = this.target;
        // Clearing target first makes unbind one-shot: a second call finds null and throws
        // IllegalStateException. This class's fields are released before the base bindings.
        if (target != null) {
            this.target = null;

            target.mChart = null;
            target.mReminder = null;


            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
