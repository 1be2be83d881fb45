/*
 * The presenter for the tutorials card. Each of the three click handlers passes its fixed
 * analytics event and its link string resource to one private helper. The helper tracks the event
 * and then tells the attached view to open the link. The presenter holds no other state.
 */
package com.bosch.uDrive.myvehicle.tutorials;

import com.bosch.uDrive.R;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.mvp.BasePresenter;

/**
 * Tracks each tutorial link and hands its URL resource to the view. The tutorials follow the card's
 * order: battery maintenance, system specification, display manual.
 */
class TutorialsPresenter extends BasePresenter<TutorialsContract.TutorialsView>
        implements TutorialsContract.TutorialsPresenter {

    private final AnalyticsTracker analyticsTracker;

    TutorialsPresenter(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    private void openTutorial(AnalyticsEvents.ButtonEvent event, int linkRes) {
        // The click is tracked before the link opens.
        analyticsTracker.trackButton(event);
        // Because tracking happens first, a click that arrives with no view attached is still
        // recorded before this check fails.
        checkViewAttached();
        getView().openTutorial(linkRes);
    }

    @Override
    public void onBatteryTutorialClicked() {
        // Pairs the battery event with link resource 1, which matches row 1 on the card.
        openTutorial(AnalyticsEvents.ButtonEvent.TUTORIAL_BATTERY, R.string.meinfahrzeug_card_tutorials_tutorial_1_link);
    }

    @Override
    public void onSystemTutorialClicked() {
        openTutorial(AnalyticsEvents.ButtonEvent.TUTORIAL_SYSTEM, R.string.meinfahrzeug_card_tutorials_tutorial_2_link);
    }

    @Override
    public void onDisplayTutorialClicked() {
        openTutorial(AnalyticsEvents.ButtonEvent.TUTORIAL_DISPLAY, R.string.meinfahrzeug_card_tutorials_tutorial_3_link);
    }
}
