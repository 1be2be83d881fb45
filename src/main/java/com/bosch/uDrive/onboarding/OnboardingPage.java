/*
 * Lists the onboarding pages in display order, together with each page's image, title, text and
 * button resource ids. Ordinals double as pager positions. The adapter, presenter, activity and
 * fragments all turn a position back into a page or compare it with ordinal(), so reordering the
 * constants reorders the pages and changes which position is the last one.
 */
package com.bosch.uDrive.onboarding;

import com.bosch.uDrive.R;

enum OnboardingPage {

    PAGE_TRIP_INFOS(R.drawable.default_onboarding_trip_infos,
            R.string.onboarding_page_trip_infos_title,
            R.string.onboarding_page_trip_infos_text,
            R.string.onboarding_page_trip_infos_btn),
    PAGE_DISPLAY_SETTINGS(R.drawable.default_onboarding_display_settings,
            R.string.onboarding_page_display_settings_title,
            R.string.onboarding_page_display_settings_text,
            R.string.onboarding_page_display_settings_btn),
    /**
     * This page has no image. The pager adapter shows NotificationOnboardingPageFragment for this
     * position, and that fragment reads only the title and text resources.
     */
    PAGE_NOTIFICATIONS(-1,
            R.string.onboarding_push_up_notifications_page_title,
            R.string.onboarding_push_up_notifications_page_text,
            R.string.onboarding_push_up_notifications_page_btn),
    PAGE_CHARGING(R.drawable.default_onboarding_charging,
            R.string.onboarding_page_charging_title,
            R.string.onboarding_page_charging_text,
            R.string.onboarding_page_charging_btn),
    PAGE_VEHICLE_STATUS(R.drawable.default_onboarding_vehicle_status,
            R.string.onboarding_page_vehicle_status_title,
            R.string.onboarding_page_vehicle_status_text,
            R.string.onboarding_page_vehicle_status_btn);

    private final int imageRes;
    private final int titleRes;
    private final int contentRes;
    private final int buttonRes;

    OnboardingPage(int imageRes,
                   int titleRes,
                   int contentRes,
                   int buttonRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.buttonRes = buttonRes;
    }

    /**
     * Scans values() for a matching ordinal, so 0 gives PAGE_TRIP_INFOS and 4 gives
     * PAGE_VEHICLE_STATUS. Any other value throws IllegalArgumentException, including 5 (the
     * adapter's blank trailing page) or a negative number.
     */
    static OnboardingPage fromOrdinal(int ordinal) {
        for (OnboardingPage value : OnboardingPage.values()) {
            if (value.ordinal() == ordinal) {
                return value;
            }
        }
        throw new IllegalArgumentException("OnboardingPage ordinal number not valid: " + ordinal);
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getContentRes() {
        return contentRes;
    }

    public int getButtonRes() {
        return buttonRes;
    }

}
