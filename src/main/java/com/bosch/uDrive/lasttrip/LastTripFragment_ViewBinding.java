/*
 * Fills LastTripFragment's ButterKnife fields from an inflated view: the five text views are
 * looked up by id and the five format strings are read from resources. The constructor does all
 * the binding at once. unbind clears only the views, so the templates remain set after unbinding.
 */
package com.bosch.uDrive.lasttrip;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class LastTripFragment_ViewBinding implements Unbinder {
  private LastTripFragment target;

  public LastTripFragment_ViewBinding(LastTripFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from the layout or the view found is not a TextView.
    target.mAverageConsumption = Utils.findRequiredViewAsType(source, R.id.fg_last_trip_average_consumption_value, "field 'mAverageConsumption'", TextView.class);
    target.mAverageSpeed = Utils.findRequiredViewAsType(source, R.id.fg_last_trip_average_speed_value, "field 'mAverageSpeed'", TextView.class);
    target.mLastTripDistance = Utils.findRequiredViewAsType(source, R.id.fg_last_trip_last_trip_distance, "field 'mLastTripDistance'", TextView.class);
    target.mCurrentMileage = Utils.findRequiredViewAsType(source, R.id.fg_last_trip_current_mileage, "field 'mCurrentMileage'", TextView.class);
    target.mLastTripMinutes = Utils.findRequiredViewAsType(source, R.id.fg_last_trip_last_trip_minutes, "field 'mLastTripMinutes'", TextView.class);

    // The templates are read once here, from the resources of the view's context, so they follow
    // the configuration in effect at bind time.
    Resources res = source.getContext().getResources();
    target.mTemplateConsumption = res.getString(R.string.home_last_trip_consumption_format);
    target.mTemplateSpeed = res.getString(R.string.home_last_trip_average_speed_format);
    target.mTemplateDuration = res.getString(R.string.home_last_trip_distance_duration);
    target.mTemplateDistance = res.getString(R.string.home_last_trip_distance);
    target.mTemplateTotalDistance = res.getString(R.string.home_last_trip_total_distance_2);
  }

  @Override
  public void unbind() {
    LastTripFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws; clearing it also drops
    // this object's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAverageConsumption = null;
    target.mAverageSpeed = null;
    target.mLastTripDistance = null;
    target.mCurrentMileage = null;
    target.mLastTripMinutes = null;
  }
}
