/*
 * Finds the settings button in the inflated layout and attaches a debounced click listener that
 * calls the fragment's onButtonClick. Unbind detaches the listener and drops both references.
 */
package com.bosch.uDrive.myvehicle.cockpit;

import android.view.View;

import butterknife.Unbinder;

import com.bosch.uDrive.R;

public class CockpitSetupFragment_ViewBinding implements Unbinder {
	private CockpitSetupFragment target;

	private View settingsButton;

	public CockpitSetupFragment_ViewBinding(final CockpitSetupFragment target, View source) {
		this.target = target;

		View view;
		// This throws if the layout lacks the id; the description string names the bound method
		// for the error message.
		view = butterknife.internal.Utils.findRequiredView(source, R.id.meinfahrzeug_card_cockpit_settings_button, "method 'onButtonClick'");
		settingsButton = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onButtonClick();
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind throws IllegalStateException, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		settingsButton.setOnClickListener(null);
		settingsButton = null;
	}
}
