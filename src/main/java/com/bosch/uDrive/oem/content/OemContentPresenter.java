package com.bosch.uDrive.oem.content;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.oem.content.model.LinkListItem;
import com.bosch.uDrive.oem.content.model.OemContent;
import com.bosch.uDrive.repository2.VehicleManager;

import timber.log.Timber;

/**
 * Shows the content of the active vehicle's OEM; a vehicle whose OEM has none shows nothing.
 */
class OemContentPresenter extends BasePresenter<OemContentContract.OemContentView>
        implements OemContentContract.OemContentPresenter {

    private final OemContentLoader contentLoader;
    private final VehicleManager vehicleManager;
    private final AnalyticsTracker analytics;

    OemContentPresenter(OemContentLoader contentLoader, VehicleManager vehicleManager, AnalyticsTracker analytics) {
        this.contentLoader = contentLoader;
        this.vehicleManager = vehicleManager;
        this.analytics = analytics;
    }

    @Override
    public void onViewAttached(OemContentContract.OemContentView view) {
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                OemContent content = contentLoader.load(vehicle.getHMIOemId());
                if (content != null && content.getCards() != null && isViewAttached()) {
                    getView().showTitle(content.getTitle());
                    getView().showCards(content.getCards());
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error loading vehicle.");
            }
        });
    }

    @Override
    public void onResume() {
        analytics.trackScreen(AnalyticsEvents.ScreenEvent.OEM_MARKETING);
    }

    /**
     * The link's own tracking label is sent with the screen's path.
     */
    @Override
    public void onLinkClicked(LinkListItem item) {
        analytics.trackButtonClick(AnalyticsEvents.ScreenEvent.OEM_MARKETING.getPath(), item.getTrackingEvent());
        getView().openUrl(item.getUrl());
    }
}
