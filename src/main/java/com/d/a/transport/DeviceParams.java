package com.d.a.transport;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Gathers the device and application parameters that are sent on all calls.
 * Values that won't change throughout the runtime of the application are
 * cached, the others are recalculated on each request.
 */
class DeviceParams {

    /**
     * Stays "unknown" until updateUserAgent runs with a non-null context.
     */
    private static String userAgent = "unknown";
    /**
     * Created once by buildParams and returned to every caller. The dynamic entries are rewritten
     * in place on each call.
     */
    private static volatile Map<String, String> paramCache;

    /***
     * Returns the most recent cached user agent string.
     * @return the cached user agent string
     */
    protected static String getUserAgent() {
    	return userAgent;
    }
    
    /**
     * Generates the user agent string to be used throughout the library.
     * 
     * @param context
     *            the context of the application
     */
    protected static void updateUserAgent(final Context context) {
    	if (null !=  context) { // Only build user agent if we have access to the context
    		// The returned map is ignored; only filling the cache matters here.
    		DeviceParams.buildParams(context); // Ensure params are initialized at this point, which results in use of cached values later
    		
    		// The SDK version, 3.3.0, follows the library prefix, and then comes the system
    		// http.agent property. A null property appends the text "null".
    		userAgent = "WebtrendsClientLibrary/" + DeviceParams.getSdkVersion() + "+(App_Android);" + System.getProperty("http.agent");
    	}
    	// Also logged when the context is null; the previous value is kept in that case.
    	DebugLog.debug("UserAgentString: " + userAgent);
    }

    /***
     * Returns the SDK version of the client library, in the form "#.#.#"
     * 
     * @return the SDK version
     */
    protected static String getSdkVersion() {
    	return "3.3.0";
    }
	
	/**
	 * Use a member variable to speed up returning the parameters. They are
	 * unlikely to change, so lazy load.
	 * 
	 * @param context
	 *            The context of the application
	 * @return the parameters to send
	 */
	protected static synchronized Map<String, String> buildParams(final Context context) {
		// Checked inside the synchronized method, so only the first call fills the static entries.
		// That first call's context fixes the app name, version, carrier and resolution for the
		// rest of the run.
		if (null == paramCache) {
			paramCache = new HashMap<String, String>();
			// Cache the values that won't change throughout the runtime of the application
			paramCache.put("wt.co", "yes");
			paramCache.put("wt.dm", getDeviceModel());
			paramCache.put("wt.os", getOsVersion());
			paramCache.put("wt.av", getAppVersion(context));
			paramCache.put("wt.a_nm", getAppName(context));
			paramCache.put("wt.a_dc", getCarrierName(context));	// Assume this doesn't change without requiring an app restart
			paramCache.put("wt.ul", getLanguage());
			paramCache.put("wt.uc", getCountry());
			paramCache.put("wt.sr", getScreenResolution(context));
			paramCache.put("wt.sdk_v", getSdkVersion());
			
		} 
		// Add dynamic values which should be calculated at the time the parameters are requested
		paramCache.put("wt.ct", getConnectionType(context));
		paramCache.put("wt.g_co", getNetworkCountryCode(context));
		paramCache.put("wt.i_ornt", getOrientation(context));
		
		// Re-evaluated on every call, so turning the setting off removes an id added earlier. The
		// value is unboxed, so it must be a non-null Boolean.
		if ((Boolean)ConfigKey.SEND_UNIQUE_ID_ENABLED.getValue()) {
			paramCache.put("wt.d_id", getAndroidId(context));
		} else if (paramCache.containsKey("wt.d_id")) {
			paramCache.remove("wt.d_id");
		}
		return paramCache;
	}

	/**
	 * Device Model - android device model as reported by
	 * android.os.Build.MODEL, prefixed with the manufacturer if possible
	 * 
	 * @return The device model "unknown" otherwise
	 */
	private static String getDeviceModel() {
		String model = null;
		try {
			model = Build.MODEL;

			if (!StringUtil.isEmpty(model)) {
				// prefix device model with manufacturer if possible
				String manufacturer = Build.MANUFACTURER;
				// The comparison is case-sensitive, and the prefix is upper-cased afterwards. For
				// example, manufacturer "samsung" with model "SM-G900F" gives "SAMSUNG SM-G900F",
				// while model "samsung SM-G900F" is left as is.
				if (manufacturer != null && !model.startsWith(manufacturer)) {
					model = manufacturer.toUpperCase() + " " + model;
				}
			}
		} catch (Exception e) {
			DebugLog.error("Exception fetching device model. ", e);
			model = null;
		}

		if (StringUtil.isEmpty(model))
			model = "unknown";
		return model;
	}

	/**
	 * Application name - the configured name, otherwise the application's
	 * label.
	 * 
	 * @param context
	 *            The context of the application
	 * @return The app name or "unknown" otherwise
	 */
	protected static String getAppName(final Context context) {
		// A configured name wins. Otherwise the label resource is tried, then the package manager
		// label, and "unknown" is the last resort.
		String appName = (String)ConfigKey.APP_NAME.getValue();
		
		if (StringUtil.isEmpty(appName)) {
			// check label resource for app name
			try {
				// labelRes is 0 when the label is not a resource; the lookup then throws and the
				// package manager label is tried.
				appName = context.getString(context.getApplicationInfo().labelRes);
			} catch (Exception exception) {
				DebugLog.error("Error determining application id from label resource");
			}
			
			if (StringUtil.isEmpty(appName)) {
				// check icon label value for name
				try {
					appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
				} catch (Exception exception) {
					DebugLog.error("Error determining application id from application info label");
				}
			}
		}
		
		if (StringUtil.isEmpty(appName)) {
			appName = "unknown";
		}

		return appName;
	}

	/**
	 * Operating system (OS) and version - Android OS and platform version as
	 * reported by android.os.Build.VERSION.RELEASE
	 * 
	 * @return android os version
	 */
	private static String getOsVersion() {
		String osVersion = null;
		try {
			osVersion = Build.VERSION.RELEASE;
		} catch (Exception e) {
			DebugLog.error("Exception fetching OS version. ", e);
			osVersion = null;
		}
		
		if (StringUtil.isEmpty(osVersion)) {
			osVersion = "unknown";
		}
		return osVersion;
	}

	/**
	 * Application version
	 * 
	 * @param context
	 *            The context of the application
	 * @return application version string or "unknown" on error
	 */
	protected static String getAppVersion(final Context context) {
		// A configured version takes precedence over the one read from the package.
		String appVersion = (String)ConfigKey.APP_VERSION.getValue();
		
		if (StringUtil.isEmpty(appVersion) ) {
			try {
				appVersion = AppInfo.getAppVersion(context);
			} catch (Exception e) {
				DebugLog.error("Error determining application version from label resource");
			}
		}
		
		if (StringUtil.isEmpty(appVersion) ) {
			appVersion = "unknown";
		}

		return appVersion;
	}
	

	/**
	 * Language of the device user - the main language setting of the device user
	 * as reported by the device
	 * 
	 * @return The user's language or "unknown" on error
	 */
	private static String getLanguage() {
		String displayLanguage = null;
		try {
			displayLanguage = Locale.getDefault().getDisplayLanguage();
		} catch (Exception e) {
			DebugLog.error("Error determining user locale language", e);
		}

		if (StringUtil.isEmpty(displayLanguage)) {
			displayLanguage = "unknown";
		}
		return displayLanguage;
	}
	
	/**
	 * Returns the device orientation as defined by the system
	 * 
	 * @param context
	 *            The context of the application
	 * @return "landscape", "portrait" or "unknown"
	 */
	protected static String getOrientation(final Context context) {
        // Based on the current configuration orientation, which already accounts for the
        // display's natural orientation.
        final int orientation = context.getResources().getConfiguration().orientation;
        
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                    return "portrait";
            case Configuration.ORIENTATION_LANDSCAPE:
                    return "landscape";
         }

         return "unknown";
	}

	/**
	 * Country of the device user - the main country setting of the device user
	 * as reported by the device.
	 * 
	 * @return The device country or "unknown" on error
	 */
	private static String getCountry() {
		String country = null;
		try {
			country = Locale.getDefault().getDisplayCountry();
		} catch (Exception e) {
			DebugLog.error("Error determining user locale country", e);
		}
		if (StringUtil.isEmpty(country)) {
			country = "unknown";
		}
		return country;
	}

	/**
	 * Carrier service name - the current mobile operator or service provider.
	 * The SIM operator name, otherwise the operator or service provider's name
	 * as reported by getNetworkOperatorName on the device TelephonyManager Class
	 * 
	 * @param context
	 *            The context of the application
	 * @return The carrier service name
	 */
	private static String getCarrierName(final Context context) {
		String carrierName = null;
		try {
			final TelephonyManager telMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			// Check SIM Operator first 
			try {
				// Kept in its own try so that a failing SIM lookup still falls back to the network
				// operator name. The outer catch covers a failing service lookup.
				carrierName = telMgr.getSimOperatorName();
			} catch (Exception e) {
				// falls through to the next check
			}
			
			if (StringUtil.isEmpty(carrierName)) {
				// if SIM Operator not found, just get Network Operator Name
				carrierName = telMgr.getNetworkOperatorName();
			}
		} catch (Exception e) {
			DebugLog.error("Exception getting SIM operator", e);
		}
		if (StringUtil.isEmpty(carrierName)) {
			carrierName = "unknown";
		}
		return carrierName;
	}

	/**
	 * Screen resolution - device screen resolution
	 * 
	 * @param context
	 *            The context of the application
	 * @return device screen resolution or "unknown" on error
	 */
	private static String getScreenResolution(final Context context) {
		String screenResolution = null;

		try {

			final WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);

			final DisplayMetrics metrics = new DisplayMetrics();

			wm.getDefaultDisplay().getMetrics(metrics);

			// Both dimensions must be positive. For example, 1080 by 1920 gives "1080x1920", and a
			// zero dimension gives "unknown".
			if (metrics.widthPixels > 0 && metrics.heightPixels > 0)
				screenResolution = metrics.widthPixels + "x"
						+ metrics.heightPixels;

		} catch (Exception e) {
			DebugLog.error("Error determining screen resolution", e);
		}

		if (StringUtil.isEmpty(screenResolution)) {
			screenResolution = "unknown";
		}
		return screenResolution;
	}

	/**
	 * The connection type used by the application.
	 * 	If the network connecting is identified: WiFi, 2G, 3G or 4G 
	 *  If the network connecting is NOT identified: "unknown"
	 *  
	 *  Obtained from the active network info of the ConnectivityManager.
	 * 
	 * @param context
	 *            The context of the application
	 * @return connection type "unknown" on error
	 */
	private static String getConnectionType(final Context context) {
		// Starts as "unknown", so no active network, a type other than WiFi or mobile, and any
		// exception all return it.
		String connectionType = "unknown";
		try {
			// Get Connectivity Manager:
			final ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// Get the Network info:
			final NetworkInfo net = cm.getActiveNetworkInfo();

			// Check if the network is connected or not
			if (net != null) {
				// Parse network info:
				try {
					final int netType = net.getType();

					// First check WiFi:
					if (netType == ConnectivityManager.TYPE_WIFI) {
						connectionType = "WiFi";
					}

					else if (netType == ConnectivityManager.TYPE_MOBILE) {

						// The subtype is only consulted for mobile networks; any subtype not
						// listed below maps to "unknown".
						switch (net.getSubtype()) {

						/* 2G */
						case TelephonyManager.NETWORK_TYPE_GPRS:
						case TelephonyManager.NETWORK_TYPE_EDGE:
						case TelephonyManager.NETWORK_TYPE_CDMA:
						case TelephonyManager.NETWORK_TYPE_1xRTT:
						case TelephonyManager.NETWORK_TYPE_IDEN:
							connectionType = "2G";

							break;

						/* 3G */
						case TelephonyManager.NETWORK_TYPE_UMTS:
						case TelephonyManager.NETWORK_TYPE_EVDO_0:
						case TelephonyManager.NETWORK_TYPE_EVDO_A:
						case TelephonyManager.NETWORK_TYPE_HSDPA:
						case TelephonyManager.NETWORK_TYPE_HSUPA:
						case TelephonyManager.NETWORK_TYPE_HSPA:
						case TelephonyManager.NETWORK_TYPE_EVDO_B:
						case TelephonyManager.NETWORK_TYPE_EHRPD:
						case TelephonyManager.NETWORK_TYPE_HSPAP:
							connectionType = "3G";

							break;

						/* 4G */
						case TelephonyManager.NETWORK_TYPE_LTE:
							connectionType = "4G";

							break;

						default:
							// Fall back to unknown
							connectionType = "unknown";
						}

					}

					else { // unknown network type
						DebugLog.error("Error determining connection type. unknown network type. Unidentified network connected");
					}

				} catch (Exception e) {
					DebugLog.error("Error determining connection type", e);
				}

			} else {
				// network not connected ("Network is not available")
				DebugLog.debug("Network is not available. Will return: \""
						+ connectionType + "\"");
			}

		} catch (Exception e) {
			DebugLog.error(
					"Error determining connection type. unknown network type",
					e);
		}

		DebugLog.debug("Network connection type found: \"" + connectionType
				+ "\"");

		return connectionType;
	}

	/**
	 * Country code (based on network) - the device's current mobile network
	 * country code as reported by the TelephonyManager on that particular device
	 * 
	 * @param context
	 *            The context of the application
	 * @return The device's current mobile network country code or
	 *         "unknown" on error
	 */
	private static String getNetworkCountryCode(final Context context) {
		String networkCountryCode = null;

		try {
			final TelephonyManager telMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			// An empty result, like any failure, becomes "unknown".
			networkCountryCode = telMgr.getNetworkCountryIso();

		} catch (Exception e) {
			DebugLog.error("Error determining country code", e);
		}
		if (StringUtil.isEmpty(networkCountryCode)) {
			networkCountryCode = "unknown";
		}
		return networkCountryCode;
	}
	
	/**
	 * The android unique id for the device.
	 * 
	 * @param context
	 *            The context of the application
	 * @return the android id
	 */
	private static String getAndroidId(final Context context) {
		// Unlike the other getters, this has no "unknown" substitute; whatever the setting returns
		// is stored as is.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

}
