/*
 * Manages one BLE GATT link to a vehicle by MAC address and routes characteristic reads, writes
 * and notifications through it. connect() gets the device from the RxBleClient, forwards its
 * connection state changes to registered listeners and stores a connection observable that all I/O
 * methods flatMap on. A failed connection is retried, up to three attempts in total. HIGH priority
 * reads run at once, while MEDIUM and LOW reads are queued and released one per interval tick,
 * medium first. When the stored connection chain is unsubscribed the field is cleared, and I/O
 * calls fail with IllegalStateException until the next connect().
 */
package com.bosch.uDrive.gatt.client;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.gatt.client.util.HexUtil;
import com.bosch.uDrive.gatt.client.util.ObservableCache;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class GattConnection {
  private final RxBleClient client;
  /**
   * CopyOnWriteArrayList lets listeners add or remove themselves while notifyStateChanged
   * iterates.
   */
  private final List<StateListener> stateListeners;
  /**
   * Concurrent queues, because enqueueing in readCharacteristics and polling in the interval
   * subscriber need not happen on the same thread.
   */
  private final Queue<ReadRequest> mediumQueue;
  private final Queue<ReadRequest> lowQueue;
  /**
   * Tick source for releasing queued reads; it is subscribed only while a queue has work.
   */
  private final Observable<Long> intervalObservable;

  /**
   * Holds the device from the last connect(); disconnect() leaves it set, so getMacAddress and
   * getConnectionState still refer to that device.
   */
  private RxBleDevice bleConnection;
  /**
   * Null until connect() and again after clearSubscription; every I/O method checks it when
   * called.
   */
  private Observable<RxBleConnection> connectionObservable;
  private Subscription stateSubscription;

  /**
   * Emitting here completes the establishConnection chain through takeUntil.
   */
  private final PublishSubject<Void> disconnectSubject = PublishSubject.create();
  private Subscription intervalSubscription;

  public GattConnection(
      RxBleClient client,
      DemoVehicleSource demoVehicleSource) {
    this.client = client;
    stateListeners = new CopyOnWriteArrayList<>();
    mediumQueue = new ConcurrentLinkedQueue<>();
    lowQueue = new ConcurrentLinkedQueue<>();
    // Built once here but not subscribed until a MEDIUM or LOW read is queued.
    intervalObservable = demoVehicleSource.interval(8L, 8L, TimeUnit.SECONDS);
  }

  public void connect(final String macAddress) {
    Timber.d("connect %s", macAddress);
    // Starts at attempt 0; connectWithRetry stops after attempts 0, 1 and 2.
    connectWithRetry(macAddress, 0);
  }

  public void disconnect() {
    Timber.d("Disconnect");
    // Ends the current establishConnection chain, if any, before the state subscription is
    // dropped.
    disconnectSubject.onNext(null);

    if ((stateSubscription != null) && !stateSubscription.isUnsubscribed()) {
      stateSubscription.unsubscribe();
    }

    // Listeners still get a final state here, read directly from the device because the state
    // subscription is gone.
    publishState();
  }

  public boolean isConnected() {
    // False for a null device and for every state other than CONNECTED, including CONNECTING.
    final boolean value = (bleConnection != null) && (bleConnection.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED);
    Timber.d("isConnected %b", value);
    return value;
  }

  public RxBleConnection.RxBleConnectionState getConnectionState() {
    // With no device yet, reports DISCONNECTED so callers never get null.
    if (bleConnection != null) {
      return bleConnection.getConnectionState();
    } else {
      return RxBleConnection.RxBleConnectionState.DISCONNECTED;
    }
  }

  private void logCharacteristic(String message, UUID uuid, byte[] value) {
    Timber.d("%s %s %s", message, uuid, HexUtil.toDebugString(value));
  }

  public String getMacAddress() {
    if (bleConnection == null) {
      return null;
    }
    return bleConnection.getMacAddress();
  }

  public void addStateListener(final StateListener listener) {
    stateListeners.add(listener);
  }

  public void removeStateListener(final StateListener listener) {
    stateListeners.remove(listener);
  }

  public Observable<byte[]> observeNotifications(final UUID uuid) {
    // The no-connection error is chosen when this method is called, not when the result is
    // subscribed.
    if (connectionObservable == null) {
      return Observable.error(new IllegalStateException("No connection"));
    }

    return connectionObservable
        .flatMap(
            new Func1<RxBleConnection, Observable<Observable<byte[]>>>() {
              @Override
              public Observable<Observable<byte[]>> call(RxBleConnection connection) {
                // setupNotification emits the notification stream itself; the second flatMap
                // flattens it into the byte arrays.
                return connection.setupNotification(uuid);
              }
            })
        .flatMap(
            new Func1<Observable<byte[]>, Observable<byte[]>>() {
              @Override
              public Observable<byte[]> call(Observable<byte[]> notification) {
                return notification;
              }
            })
        .doOnNext(
            new Action1<byte[]>() {
              @Override
              public void call(byte[] bytes) {
                logCharacteristic("notified ", uuid, bytes);
              }
            });
  }

  public Observable<byte[]> writeCharacteristic(
      final UUID uuid, final byte[] bytes) {
    // Like observeNotifications, the write is only issued once the returned observable is
    // subscribed.
    if (connectionObservable == null) {
      return Observable.error(new IllegalStateException("No connection"));
    }

    return connectionObservable
        .flatMap(
            new Func1<RxBleConnection, Observable<byte[]>>() {
              @Override
              public Observable<byte[]> call(RxBleConnection connection) {
                return connection.writeCharacteristic(uuid, bytes);
              }
            })
        .doOnNext(
            new Action1<byte[]>() {
              @Override
              public void call(byte[] v) {
                logCharacteristic("doOnNext write", uuid, v);
              }
            });
  }

  public <T extends VehicleRepositoryObject> Observable<T> readCharacteristics(
      final List<UUID> uuids,
      final Func1<List<byte[]>, T> mapper,
      final RequestPriority priority,
      final Class<T> vehicleRepositoryObjectClass) {
    Timber.d("readCharacteristics ReadRequest %s %s", vehicleRepositoryObjectClass, priority);
    if (connectionObservable == null) {
      return Observable.error(new IllegalStateException("No connection"));
    }

    if (priority == RequestPriority.HIGH) {
      return readWith(uuids, mapper);
    }

    // The returned observable must be subscribed before this request is dequeued, since a
    // PublishSubject does not replay the UUID list to late subscribers.
    final PublishSubject<List<UUID>> subject = PublishSubject.create();

    Timber.d("Enqueue ReadRequest %d", uuids.size());

    final ReadRequest request = new ReadRequest(uuids, subject, vehicleRepositoryObjectClass);

    // Any priority reaching this line other than MEDIUM is LOW, as HIGH has already returned.
    final Queue<ReadRequest> queue = priority == RequestPriority.MEDIUM ? mediumQueue : lowQueue;
    queue.add(request);

    // Starts ticking if idle; an interval already running picks this request up in turn.
    ensureInterval();

    return subject.flatMap(
        new Func1<List<UUID>, Observable<T>>() {
          @Override
          public Observable<T> call(List<UUID> uuids) {
            // Runs after processRequest fires the subject; readWith checks the connection again,
            // so a link lost while the request was queued surfaces as the IllegalStateException at
            // this point.
            return readWith(uuids, mapper);
          }
        });
  }

  public <T> Observable<T> readWith(
      final List<UUID> uuids, final Func1<List<byte[]>, T> mapper) {
    if (connectionObservable == null) {
      return Observable.error(new IllegalStateException("No connection"));
    }

    return connectionObservable.flatMap(
        new Func1<RxBleConnection, Observable<T>>() {
          @Override
          public Observable<T> call(RxBleConnection connection) {
            // concat subscribes to the reads one after another, so results keep the UUID order and
            // only one read of this request is pending at a time.
            return Observable.concat(readAll(uuids, connection))
                .toList()
                .map(
                    new Func1<List<byte[]>, T>() {
                      @Override
                      public T call(List<byte[]> arrays) {
                        // Protects mapper's assumption of one array per UUID, index for index; an
                        // empty UUID list yields an empty list, which passes and reaches mapper.
                        if (arrays.size() != uuids.size()) {
                          throw new IllegalArgumentException("Array count does not match input UUIDs");
                        }
                        return mapper.call(arrays);
                      }
                    });
          }
        });
  }

  private void connectWithRetry(final String macAddress, final int retryCount) {
    Timber.d("connect %s %s", macAddress, retryCount);
    // Attempts 0, 1 and 2 run; the call with 3 returns without touching state, leaving listeners
    // with the last published state.
    if (retryCount >= 3) {
      return;
    }

    // Drops any previous link and state subscription first, so a retry does not leave two
    // connection chains running.
    disconnect();

    bleConnection = client.getBleDevice(macAddress);
    // Listeners learn the new device's current state before any change events arrive.
    publishState();

    // State callbacks are observed on the Android main thread, so listeners run there.
    stateSubscription =
            bleConnection
                    .observeConnectionStateChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Subscriber<RxBleConnection.RxBleConnectionState>() {
                              @Override
                              public void onCompleted() {
                                Timber.d("onCompleted observeConnectionStateChanges");
                              }

                              @Override
                              public void onError(Throwable e) {
                                Timber.d(e, "Error observeConnectionStateChanges");
                              }

                              @Override
                              public void onNext(RxBleConnection.RxBleConnectionState state) {
                                Timber.d("onNext observeConnectionStateChanges %s", state);
                                notifyStateChanged(state);
                              }
                            });

    Timber.d("EstablishConnection");
    // The true argument is RxAndroidBle's autoConnect flag for establishConnection.
    connectionObservable =
            bleConnection
                    .establishConnection(true)
                    .takeUntil(disconnectSubject)
                    .doOnUnsubscribe(
                            new Action0() {
                              @Override
                              public void call() {
                                // Nulls the stored observable so the I/O methods report no
                                // connection.
                                clearSubscription();
                              }
                            })
                    .compose(new ObservableCache());

    // This subscriber only logs emissions and drives the retry on error.
    connectionObservable.subscribe(
            new Subscriber<RxBleConnection>() {
              @Override
              public void onCompleted() {
                Timber.d("onCompleted establishConnection");
              }

              @Override
              public void onError(Throwable e) {
                Timber.d(e, "Error establishing connection.");
                publishState();
                // Recurses with the next attempt number; the new attempt's disconnect() resets
                // state first. If attempts 0, 1 and 2 all fail, the call with 3 stops.
                connectWithRetry(macAddress, retryCount + 1);
              }

              @Override
              public void onNext(RxBleConnection connection) {
                Timber.d("onNext %s", connection);
              }
            });
  }

  private void notifyStateChanged(final RxBleConnection.RxBleConnectionState connectionState) {
    for (StateListener stateListener : stateListeners) {
      stateListener.onStateChanged(connectionState);
    }
  }

  private void startInterval() {
    // Prevents two live interval subscriptions, which would release requests twice per period.
    stopInterval();

    intervalSubscription =
        intervalObservable.subscribe(
            new Subscriber<Long>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e, "Error interval observable.");
              }

              @Override
              public void onNext(Long aLong) {
                Timber.d(
                    "onNext interval %d %d %d", aLong, mediumQueue.size(), lowQueue.size());
                // Medium priority requests are served before low priority ones.
                ReadRequest request = mediumQueue.poll();
                if (request == null) {
                  request = lowQueue.poll();
                }

                // A tick with both queues empty does nothing except stop the interval below.
                if (request != null) {
                  processRequest(request);
                }

                // Checked after serving, so the tick that takes the last request also stops
                // ticking; for example medium [A, B] and low [C] are served A, B, C on three
                // ticks, and the third stops the interval.
                if (queuesEmpty()) {
                  stopInterval();
                }
              }
            });
  }

  private boolean queuesEmpty() {
    return mediumQueue.isEmpty() && lowQueue.isEmpty();
  }

  private void ensureInterval() {
    if (!isIntervalActive()) {
      startInterval();
    }
  }

  private boolean isIntervalActive() {
    return (intervalSubscription != null) && !intervalSubscription.isUnsubscribed();
  }

  private void processRequest(ReadRequest request) {
    Timber.d("Dequeue ReadRequest %s", request.getType());
    PublishSubject<List<UUID>> subject = request.getSubject();
    // Emitting the UUIDs starts the caller's readWith; completing afterwards ends the subject, so
    // it fires only once.
    subject.onNext(request.getUuids());
    subject.onCompleted();
  }

  private void stopInterval() {
    if (isIntervalActive()) {
      intervalSubscription.unsubscribe();
    }
  }

  private void publishState() {
    notifyStateChanged(getConnectionState());
  }

  private void clearSubscription() {
    Timber.d("clearSubscription");
    connectionObservable = null;
  }

  private List<Observable<byte[]>> readAll(
      final List<UUID> uuids, final RxBleConnection connection) {
    final List<Observable<byte[]>> list = new ArrayList<>(uuids.size());

    for (final UUID uuid : uuids) {
      // A read that produces no value within 60 seconds errors with a timeout, which fails the
      // whole concat in readWith.
      list.add(connection.readCharacteristic(uuid).timeout(60L, TimeUnit.SECONDS));
    }

    return list;
  }

  /**
   * Receives both change events from the device and the snapshots publishState sends on connect,
   * disconnect and connection errors.
   */
  public interface StateListener {
    void onStateChanged(RxBleConnection.RxBleConnectionState state);
  }
}
