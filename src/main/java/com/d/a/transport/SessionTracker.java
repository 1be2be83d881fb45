/*
 * Tracks the visit session and the visitor identity for events, persisting both in the
 * "WTCoreSession" preference store so they survive restarts. The constructor restores the stored
 * times and visitor ID, reads the session limits and time zone, and registers a Config observer
 * that refreshes those three fields when their keys change. applyToEvent compares each event's
 * wt.ets with the session start and last event time to flag first visit, new session and new day,
 * then writes session and visitor fields into the event.
 */
package com.d.a.transport;

import android.content.Context;

import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;
import java.util.UUID;

class SessionTracker {

	// Variables
	private final Context context;

	private final PrefStore preferences;
	private long sessionStart;
	private long lastEventTime;
	private String visitorId;

	private long maxSessionMillis;
	private long sessionTimeoutMillis;
	private TimeZone timeZone;

	protected SessionTracker(Context context, Config config) {
		this.context = context;
		preferences = new PrefStore("WTCoreSession", this.context);

		restoreSession();

		maxSessionMillis = (Integer) ConfigKey.MAX_SESSION_MILLIS.getValue();
		sessionTimeoutMillis = (Integer) ConfigKey.SESSION_TIMEOUT_MILLIS.getValue();
		timeZone = createTimeZone(ConfigKey.TIMEZONE.getStringValue());

		config.addObserver(new Observer() {

			@Override
			public void update(Observable config, Object key) {
				if (key == ConfigKey.TIMEZONE) {
					timeZone = createTimeZone(ConfigKey.TIMEZONE.getStringValue());
				} else if (key == ConfigKey.MAX_SESSION_MILLIS) {
					maxSessionMillis = (Integer) ConfigKey.MAX_SESSION_MILLIS.getValue();
				} else if (key == ConfigKey.SESSION_TIMEOUT_MILLIS) {
					sessionTimeoutMillis = (Integer) ConfigKey.SESSION_TIMEOUT_MILLIS.getValue();
				}
			}
		});
	}

	private void restoreSession() {
		// The two times are restored only as a pair; if either is missing, both reset to 0, which
		// applyToEvent treats as a first visit.
		if (preferences.hasValue("session start") && preferences.hasValue("last event")) {
			sessionStart = Long.valueOf(preferences.getStringOrNull("session start"));
			lastEventTime = Long.valueOf(preferences.getStringOrNull("last event"));
		} else {
			lastEventTime = sessionStart = 0;
		}

		if (preferences.hasValue("visitor id")) {
			visitorId = preferences.getStringOrNull("visitor id");
		} else {
			// A random visitor ID is created only when none is stored, and setVisitorId persists
			// it so later runs reuse it.
			setVisitorId(UUID.randomUUID().toString());
		}
	}

	private TimeZone createTimeZone(String timeZone) {
		// Builds a GMT offset ID: "5" becomes "GMT+5", while "-3" keeps its sign and becomes
		// "GMT-3".
		return TimeZone.getTimeZone("GMT" + (timeZone.startsWith("-") ? "" : "+") + timeZone);
	}

	protected void setSessionStart(long sessionStart) {
		this.sessionStart = sessionStart;
		preferences.putString("session start", String.valueOf(sessionStart));
	}

	protected void applyToEvent(QueryParams event) {
		if (!event.containsKey("wt.ets")) {
			throw new IllegalStateException("Event does not contain wt.ets");
		}

		long eventStart = Long.valueOf(event.lookup("wt.ets"));

		// No session stored yet: this is the visitor's first event
		if (sessionStart == 0) {
			setSessionStart(eventStart);
			event.store("wt.vt_f", "1");
			event.store("wt.vt_f_s", "1");
			event.store("wt.vt_f_d", "1");
			event.store("wt.vt_f_tlh", "0");
		} else {
			event.store("wt.vt_f_tlh", String.valueOf(lastEventTime));

			// Example: with a timeout of 1800000, a last event at 1000 and this event at 1900000,
			// the gap is 1899000, so a new session starts; the same test against sessionStart
			// enforces the maximum session length.
			boolean sessionTimedOut = eventStart - lastEventTime >= sessionTimeoutMillis;
			boolean sessionExpired = eventStart - sessionStart >= maxSessionMillis;

			if (sessionTimedOut || sessionExpired) {
				setSessionStart(eventStart);
				event.store("wt.vt_f_s", "1");
			}

			// Calendar days are compared in the configured zone, so the same two instants can
			// count as one day or two depending on the offset.
			Calendar calendar = Calendar.getInstance(timeZone);

			calendar.setTimeInMillis(lastEventTime);
			int lastEventYear = calendar.get(Calendar.YEAR);
			int lastEventDay = calendar.get(Calendar.DAY_OF_YEAR);

			calendar.setTimeInMillis(eventStart);
			int currentYear = calendar.get(Calendar.YEAR);
			int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

			boolean dayChanged = lastEventDay != currentDay;
			boolean yearChanged = lastEventYear != currentYear;

			if (dayChanged || yearChanged) {
				event.store("wt.vt_f_d", "1");
			}
		}

		// Updated only after the comparisons above, which need the previous event time; the new
		// value is what the next event reports as wt.vt_f_tlh.
		setLastEventTime(eventStart);

		event.store("wt.vtvs", String.valueOf(sessionStart));
		event.store("wt.vt_sid", visitorId + '.' + sessionStart);
		event.store("wt.co_f", visitorId);
		event.store("wt.vtid", visitorId);
	}

	protected void setVisitorId(String visitorId) {
		this.visitorId = visitorId;
		preferences.putString("visitor id", visitorId);
	}

	protected void setLastEventTime(long lastEventTime) {
		this.lastEventTime = lastEventTime;
		preferences.putString("last event", String.valueOf(lastEventTime));
	}
}
