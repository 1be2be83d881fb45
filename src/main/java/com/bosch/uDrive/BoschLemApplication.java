/*
 * Application entry point that builds the dependency graphs once per process and then starts
 * app-wide work. onCreate builds AppComponent and its modules first, then builds the
 * ActivityInjector on top of it, then injects its own fields from that injector. Only after that
 * does it start the initializer, tracker, the two services and the lifecycle callbacks, because
 * these rely on the injected fields. Other code reaches both graphs through getAppComponent and
 * getActivityInjector, which return null until onCreate has run.
 */
package com.bosch.uDrive;

import android.app.Application;
import android.content.Intent;

import com.bosch.uDrive.ae.AnalyticsManager;
import com.bosch.uDrive.ancs_notification_listener.ANCSServerCleanupService;
import com.bosch.uDrive.network.ApiModule;
import com.bosch.uDrive.backend.json.GsonFactory;
import com.bosch.uDrive.bic.gson.GsonModule;
import com.bosch.uDrive.ble.BleModule;
import com.bosch.uDrive.ble.BleClientFactory;
import com.bosch.uDrive.crashreporting.CrashReportingPresenter;
import com.bosch.uDrive.data.database.DatabaseModule;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService;
import com.bosch.uDrive.job.JobManagerFactory;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.BicData;
import com.bosch.uDrive.model.BicLogEntry;
import com.bosch.uDrive.model.BicRingBufferEntry;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.SyncSettings;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.model.VehicleState;
import com.bosch.uDrive.sync.SyncRequestScheduler;

import java.util.ArrayList;
import java.util.List;

public class BoschLemApplication extends Application implements HasActivityInjector, App {

    private ActivityInjector activityInjector;
    private AppComponent appComponent;
    /**
     * inject(this) sets these three fields in onCreate. They are package-private so that
     * BoschLemApplicationMembersInjector, in the same package, can assign them directly.
     */
    CrashReportingPresenter initializer;
    AnalyticsManager tracker;
    SyncRequestScheduler lifecycleCallbacks;

    private void startHmiConnectionService() {
        Intent intent = HMIConnectionService.createIntent(this);
        startService(intent);
    }

    /**
     * The injector is built from appComponent, so this must run after buildAppComponent.
     */
    private void buildActivityInjector() {
        activityInjector = DaggerActivityInjector.builder().appComponent(appComponent).build();
    }

    private void buildAppComponent() {
        // The capacity of 17 matches the 17 model classes added below. The whole list goes to
        // DatabaseModule, so any new model class the database must know about belongs here.
        List<Class> databaseModels = new ArrayList<>(17);
        databaseModels.add(UserData.class);
        databaseModels.add(BatteryData.class);
        databaseModels.add(VehicleLocation.class);
        databaseModels.add(Vehicle.class);
        databaseModels.add(VehicleState.class);
        databaseModels.add(AppSettings.class);
        databaseModels.add(HMISettings.class);
        databaseModels.add(Location.class);
        databaseModels.add(TechnicalVehicleInformation.class);
        databaseModels.add(TripInfo.class);
        databaseModels.add(MalfunctionGroup.class);
        databaseModels.add(InAppMessage.class);
        databaseModels.add(SyncSettings.class);
        databaseModels.add(ANCSFilterSettings.class);
        databaseModels.add(BicData.class);
        databaseModels.add(BicLogEntry.class);
        databaseModels.add(BicRingBufferEntry.class);

        // Each of the two Gson-based modules gets its own GsonFactory instance. The BLE client is
        // created from this Application as its context before the graph exists.
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .databaseModule(new DatabaseModule(databaseModels))
                .bleModule(new BleModule(new BleClientFactory().create(this)))
                .gsonModule(new GsonModule(new GsonFactory()))
                .apiModule(new ApiModule(new GsonFactory()))
                .build();
    }

    @Override
    public ActivityInjector getActivityInjector() {
        return activityInjector;
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildAppComponent();
        buildActivityInjector();
        // This call must follow both builds. It fills initializer, tracker and lifecycleCallbacks,
        // which the rest of onCreate dereferences.
        getActivityInjector().inject(this);
        // Created at start with its job creators, so a reminder that comes due in a new process
        // finds its job.
        JobManagerFactory.create(() -> this).get();

        initializer.start();
        tracker.init(this, false);
        // Both services are started again on every process start, after injection has completed.
        startHmiConnectionService();
        startService(new Intent(this, ANCSServerCleanupService.class));

        // The injected SyncRequestScheduler acts as ActivityLifecycleCallbacks, so from this point
        // on it receives every activity's lifecycle events.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
