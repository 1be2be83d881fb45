package com.bosch.uDrive.charging_location.name;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

/**
 * A binding implementation which eliminates the need for reflection and manually written bindings
 * for subclasses of {@link NameChargingLocationActivity}.
 */
public class NameChargingLocationActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {

    private NameChargingLocationActivity target;

    /**
     * The superclass binds its own fields first, then the EditText is bound here.
     */
    public NameChargingLocationActivity_ViewBinding(NameChargingLocationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.activity_name_charging_location_text, "field 'mEditText'", EditText.class);
    }

    /**
     * Clear field bindings.
     */
    @Override
    public void unbind() {
        NameChargingLocationActivity target = this.target;
        // unbind may run only once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes the check above fire on any later call.
        this.target = null;

        // Clear field bindings
        target.mEditText = null;

        // This class clears its own fields before the superclass clears its own.
        super.unbind();
    }
}
