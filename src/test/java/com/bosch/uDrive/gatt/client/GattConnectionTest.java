/*
 * Checks how GattConnection schedules reads against StandInVehicle. RxJava's computation scheduler
 * is replaced by a TestScheduler, so the 8 s queue tick moves only when the test advances it. Each
 * read() records its name when its parser runs, so served shows the order in which reads are
 * answered. A second test takes the vehicle out of range and counts CONNECTING states on the same
 * RxBleClient.
 */
package com.bosch.uDrive.gatt.client;

import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.model.BatteryData;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection.RxBleConnectionState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.vehicle.StandInVehicle;

import static com.bosch.uDrive.ac.HmiCharacteristicIds.SOC_BATTERY;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GattConnectionTest {

    private final TestScheduler clock = new TestScheduler();
    private final StandInVehicle vehicle = StandInVehicle.get();
    private final RxBleClient client = RxBleClient.create(RuntimeEnvironment.getApplication());
    /**
     * Names in the order their reads were parsed.
     */
    private final List<String> served = new ArrayList<>();
    private GattConnection connection;

    @After
    public void tearDown() {
        // Undoes the computation-scheduler hook and resets the shared vehicle, so the next test
        // starts from scratch.
        RxJavaHooks.reset();
        StandInVehicle.reset();
    }

    /**
     * Reads one characteristic and subscribes at once with a throwaway TestSubscriber; the parser
     * lambda runs only when the read is served.
     */
    private void read(final String name, RequestPriority priority) {
        connection.readCharacteristics(Collections.singletonList(SOC_BATTERY), bytes -> {
            served.add(name);
            return new BatteryData();
        }, priority, BatteryData.class).subscribe(new TestSubscriber<>());
    }

    @Test
    public void highReadsAtOnceQueuedReadsOnePerTickMediumFirst() {
        // Hooked before the connection exists, so every timer it starts runs on clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        connection = new GattConnection(client, new DemoVehicleSource());
        TestSubscriber<BatteryData> early = new TestSubscriber<>();
        connection.readCharacteristics(Collections.singletonList(SOC_BATTERY), bytes -> new BatteryData(),
                RequestPriority.HIGH, BatteryData.class).subscribe(early);
        // Before connect, a read fails at once with IllegalStateException.
        early.assertError(IllegalStateException.class);

        connection.connect(vehicle.getMacAddress());
        // A HIGH read is served straight away, before any tick.
        read("high", RequestPriority.HIGH);
        read("low", RequestPriority.LOW);
        read("medium1", RequestPriority.MEDIUM);
        read("medium2", RequestPriority.MEDIUM);
        assertEquals(Collections.singletonList("high"), served);
        // One 8 s tick serves one queued read, and MEDIUM goes ahead of LOW even though LOW was
        // queued first: "medium1" is served second.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        assertEquals(2, served.size());
        // Two more ticks serve "medium2" and then "low", for three queued reads in 24 s.
        clock.advanceTimeBy(16, TimeUnit.SECONDS);
        assertEquals(java.util.Arrays.asList("high", "medium1", "medium2", "low"), served);

        // The tick stopped with the queues empty; a new request waits a full 8 s from its enqueue.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        // Enqueued at 28 s, so it is still waiting at 32 s and served at 36 s, a full tick after
        // its enqueue.
        read("late", RequestPriority.LOW);
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals(4, served.size());
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals("late", served.get(4));
    }

    @Test
    public void connectingGivesUpAfterThreeAttempts() {
        // Out of range, every connect attempt fails.
        vehicle.setInRange(false);
        connection = new GattConnection(client, new DemoVehicleSource());
        List<RxBleConnectionState> states = new ArrayList<>();
        client.getBleDevice(vehicle.getMacAddress()).observeConnectionStateChanges().subscribe(states::add);
        connection.connect(vehicle.getMacAddress());
        // Each attempt passes through CONNECTING once, so three entries mean exactly three
        // attempts before connect gives up.
        assertEquals(3, Collections.frequency(states, RxBleConnectionState.CONNECTING));
    }
}
