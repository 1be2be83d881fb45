/*
 * Relays activity lifecycle callbacks to SessionManager's start, resume, pause and stop tracking
 * calls, and skips them while an activity is being recreated for a configuration change. A single
 * configurationChanged flag is shared across all callbacks. onActivityPaused and
 * onActivitySaveInstanceState set it from isChangingConfigurations, and the flag is written into
 * the saved Bundle. onActivityCreated then restores it from that Bundle, so the recreated
 * instance's start and resume are skipped as well.
 */
package com.d.a.transport;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

/***
 * Tracks the activity lifecycle and fires the automatic calls for started,
 * resumed, paused and stopped activities, skipping them during configuration changes.
 *
 */
@TargetApi(14)
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	
	/**
	 * Prefix for every debug message, taken from the runtime class name.
	 */
	final String tag = this.getClass().getSimpleName();
	
    /**
     * The same key is used to write the flag in onActivitySaveInstanceState and to read it back in
     * onActivityCreated.
     */
    final String configKey = "isConfigurationChanged";
    /**
     * Passed as the third argument to every SessionManager tracking call.
     */
    final boolean trackingEnabled =  true;

    /**
     * Whether a configuration change is affecting the lifecycle callback currently being called
     */
    private boolean configurationChanged = false;
	
	
	ActivityLifecycleTracker() {	
	}
	
	
	/**
	 * A null Bundle means a fresh launch, so the flag is cleared. A Bundle without the key also
	 * yields false through getBoolean's default.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
		if (null != savedInstanceState) {
			configurationChanged = savedInstanceState.getBoolean(configKey);
			DebugLog.debug(tag + " .onActivityCreated retreived isConfigurationChanged: " + configurationChanged);
		} else {
			configurationChanged = false;
		}

    	DebugLog.debug(tag + " .onActivityCreated(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    	DebugLog.debug(tag + " .onActivityDestroyed(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
		// Cleared after logging, so a later fresh launch starts at false. A recreated instance
		// gets the flag back from its Bundle instead.
		configurationChanged = false;
    	
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    	// Pause comes before the save callback, so the flag is read here to decide right away.
    	// During a rotation this is true and the pause call is skipped.
    	configurationChanged = activity.isChangingConfigurations();
    	
    	DebugLog.debug(tag + " .onActivityPaused(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
   
	    if (!configurationChanged) {
	    	
			// -- fire automatic DC call.
	    	SessionManager.getInstance().trackActivityPause(activity.getClass().getSimpleName(), null, this.trackingEnabled);
	    	
	    } else {
	    	DebugLog.debug(tag + " .onActivityPaused(" + activity.getClass().getSimpleName() + ") automatic DC skipped due to a configuration change event.");
	    }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    	DebugLog.debug(tag + " .onActivityResumed(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
		// The flag still holds the value restored in onActivityCreated or set by the last pause.
		// After a rotation the recreated activity's resume is therefore not tracked.
		if (!configurationChanged) {

			// -- fire automatic DC call.
	    	SessionManager.getInstance().trackActivityResume(activity.getClass().getSimpleName(), null, this.trackingEnabled);
	    	
	    } else {
	    	DebugLog.debug(tag + " .onActivityResumed(" + activity.getClass().getSimpleName() + ") automatic DC skipped due to the configuration change event.");
	    }
    	
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {	
    	// Refreshed and stored so the recreated instance can restore it in onActivityCreated.
    	configurationChanged = activity.isChangingConfigurations();
		outState.putBoolean(configKey, configurationChanged);
    	
    	DebugLog.debug(tag + " .onActivitySaveInstanceState(" + activity.getClass().getSimpleName() + ", outState) retreieved isConfigurationChanged: " + configurationChanged);
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    	DebugLog.debug(tag + " .onActivityStarted(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
    	// True only when onActivityCreated restored it from a configuration-change Bundle, or when
    	// an earlier pause left it set.
    	if (!configurationChanged) {
			// -- fire automatic DC call.
	    	SessionManager.getInstance().trackActivityStart(activity.getClass().getSimpleName(), (Map) null, this.trackingEnabled);
	    	
	    } else {
	    	DebugLog.debug(tag + " .onActivityStarted(" + activity.getClass().getSimpleName() + ") automatic DC skipped due to the configuration change event.");
	    }
    	
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    	DebugLog.debug(tag + " .onActivityStopped(" + activity.getClass().getSimpleName() + "), isConfigurationChanged: " + configurationChanged);
    	
    	// Stop follows pause and save, so the flag reflects this activity's
    	// isChangingConfigurations.
    	if (!configurationChanged) {
			// -- fire automatic DC call.
	    	SessionManager.getInstance().trackActivityStop(activity.getClass().getSimpleName(), null, this.trackingEnabled);
	    	
	    } else {
	    	DebugLog.debug(tag + " .onActivityStopped(" + activity.getClass().getSimpleName() + ") automatic DC skipped due to a configuration change event.");
	    }
    }
	
}
