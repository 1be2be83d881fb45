package com.bosch.uDrive.gatt.client;

import com.b.a.u;
import com.b.a.x;
import com.b.a.y;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.gatt.client.util.HexUtil;
import com.bosch.uDrive.gatt.client.util.ObservableCache;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import g.c.g_2;
import g.k;
import g.l;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds at most one BLE connection at a time. HIGH reads go out at once; MEDIUM and LOW reads wait
 * in queues that are drained one request per interval tick.
 */
public class GattConnection {
  private final u client;
  private final List<StateListener> stateListeners;
  private final Queue<ReadRequest> mediumQueue;
  private final Queue<ReadRequest> lowQueue;
  /**
   * Created with an 8 s initial delay and an 8 s period, and shared by every queued read.
   */
  private final g.e_2<Long> intervalObservable;

  private y bleConnection;
  private g.e_2<x> connectionObservable;
  private l stateSubscription;

  /**
   * Kept across reconnects: every new connectionObservable is built with it, and disconnect()
   * emits on it.
   */
  private final g.i.b_2<Void> disconnectSubject = g.i.b_2.b();
  private l intervalSubscription;

  public GattConnection(
      u client,
      DemoVehicleSource demoVehicleSource) {
    this.client = client;
    stateListeners = new CopyOnWriteArrayList<>();
    mediumQueue = new ConcurrentLinkedQueue<>();
    lowQueue = new ConcurrentLinkedQueue<>();
    intervalObservable = demoVehicleSource.interval(8L, 8L, TimeUnit.SECONDS);
  }

  public void connect(final String macAddress) {
    h.a.a_2.a("connect %s", macAddress);
    // Starts a fresh attempt count; the attempts are 0, 1 and 2.
    connectWithRetry(macAddress, 0);
  }

  public void disconnect() {
    h.a.a_2.a("Disconnect");
    // bleConnection is not cleared here, so getMacAddress still returns the last address after a
    // disconnect.
    disconnectSubject.a_(null);

    if ((stateSubscription != null) && !stateSubscription.b()) {
      stateSubscription.d_();
    }

    publishState();
  }

  public boolean isConnected() {
    // Returns false before the first connect.
    final boolean value = (bleConnection != null) && (bleConnection.b() == x.b_2.CONNECTED);
    h.a.a_2.a("isConnected %b", value);
    return value;
  }

  public x.b_2 getConnectionState() {
    if (bleConnection != null) {
      return bleConnection.b();
    } else {
      return x.b_2.DISCONNECTED;
    }
  }

  private void logCharacteristic(String message, UUID uuid, byte[] value) {
    h.a.a_2.a("%s %s %s", message, uuid, HexUtil.toDebugString(value));
  }

  public String getMacAddress() {
    if (bleConnection == null) {
      return null;
    }
    return bleConnection.d();
  }

  public void addStateListener(final StateListener listener) {
    stateListeners.add(listener);
  }

  public void removeStateListener(final StateListener listener) {
    stateListeners.remove(listener);
  }

  /**
   * Fails with IllegalStateException when no connection was ever set up or connectionObservable
   * has been cleared.
   */
  public g.e_2<byte[]> observeNotifications(final UUID uuid) {
    if (connectionObservable == null) {
      return g.e_2.b(new IllegalStateException("No connection"));
    }

    return connectionObservable
        .c(
            new g_2<x, g.e_2<g.e_2<byte[]>>>() {
              @Override
              public g.e_2<g.e_2<byte[]>> a(x connection) {
                return connection.a(uuid);
              }
            })
        .c(
            new g_2<g.e_2<byte[]>, g.e_2<byte[]>>() {
              @Override
              public g.e_2<byte[]> a(g.e_2<byte[]> notification) {
                return notification;
              }
            })
        .b(
            new g.c.b_2<byte[]>() {
              @Override
              public void a(byte[] bytes) {
                logCharacteristic("notified ", uuid, bytes);
              }
            });
  }

  /**
   * Fails with IllegalStateException under the same conditions as observeNotifications.
   */
  public g.e_2<byte[]> writeCharacteristic(
      final UUID uuid, final byte[] bytes) {
    if (connectionObservable == null) {
      return g.e_2.b(new IllegalStateException("No connection"));
    }

    return connectionObservable
        .c(
            new g_2<x, g.e_2<byte[]>>() {
              @Override
              public g.e_2<byte[]> a(x connection) {
                return connection.a(uuid, bytes);
              }
            })
        .b(
            new g.c.b_2<byte[]>() {
              @Override
              public void a(byte[] v) {
                logCharacteristic("doOnNext write", uuid, v);
              }
            });
  }

  public <T extends VehicleRepositoryObject> g.e_2<T> readCharacteristics(
      final List<UUID> uuids,
      final g_2<List<byte[]>, T> mapper,
      final RequestPriority priority,
      final Class<T> vehicleRepositoryObjectClass) {
    h.a.a_2.a("readCharacteristics ReadRequest %s %s", vehicleRepositoryObjectClass, priority);
    if (connectionObservable == null) {
      return g.e_2.b(new IllegalStateException("No connection"));
    }

    // HIGH bypasses both queues and the interval.
    if (priority == RequestPriority.HIGH) {
      return readWith(uuids, mapper);
    }

    // Each queued request has its own subject; the read starts only when processRequest emits the
    // request's UUIDs into it.
    final g.i.b_2<List<UUID>> subject = g.i.b_2.b();

    h.a.a_2.a("Enqueue ReadRequest %d", uuids.size());

    final ReadRequest request = new ReadRequest(uuids, subject, vehicleRepositoryObjectClass);

    final Queue<ReadRequest> queue = priority == RequestPriority.MEDIUM ? mediumQueue : lowQueue;
    queue.add(request);

    // Starts the interval only if none is running, so a new request never resets the drain already
    // under way.
    ensureInterval();

    return subject.c(
        new g_2<List<UUID>, g.e_2<T>>() {
          @Override
          public g.e_2<T> a(List<UUID> uuids) {
            return readWith(uuids, mapper);
          }
        });
  }

  public <T> g.e_2<T> readWith(
      final List<UUID> uuids, final g_2<List<byte[]>, T> mapper) {
    if (connectionObservable == null) {
      return g.e_2.b(new IllegalStateException("No connection"));
    }

    return connectionObservable.c(
        new g_2<x, g.e_2<T>>() {
          @Override
          public g.e_2<T> a(x connection) {
            return g.e_2.a(readAll(uuids, connection))
                .r()
                .f(
                    new g_2<List<byte[]>, T>() {
                      @Override
                      public T a(List<byte[]> arrays) {
                        // The mapper can rely on receiving exactly one array per requested UUID.
                        if (arrays.size() != uuids.size()) {
                          throw new IllegalArgumentException("Array count does not match input UUIDs");
                        }
                        return mapper.a(arrays);
                      }
                    });
          }
        });
  }

  /**
   * After three attempts it returns silently, and no error reaches the caller.
   */
  private void connectWithRetry(final String macAddress, final int retryCount) {
    h.a.a_2.a("connect %s %s", macAddress, retryCount);
    if (retryCount >= 3) {
      return;
    }

    // Clears the previous state subscription before bleConnection is replaced, so only one is live
    // at a time.
    disconnect();

    bleConnection = client.a(macAddress);
    // Listeners see the state of the new connection before it is established.
    publishState();

    stateSubscription =
            bleConnection
                    .a()
                    .a(g.a.b.a_2.a())
                    .b(
                            new k<x.b_2>() {
                              @Override
                              public void z_() {
                                h.a.a_2.a("onCompleted observeConnectionStateChanges");
                              }

                              @Override
                              public void a(Throwable e) {
                                h.a.a_2.a(e, "Error observeConnectionStateChanges");
                              }

                              @Override
                              public void a_(x.b_2 state) {
                                h.a.a_2.a("onNext observeConnectionStateChanges %s", state);
                                notifyStateChanged(state);
                              }
                            });

    h.a.a_2.a("EstablishConnection");
    connectionObservable =
            bleConnection
                    .a(true)
                    .g(disconnectSubject)
                    .c(
                            new g.c.a_2() {
                              @Override
                              public void a() {
                                // Once connectionObservable is null, reads fail with "No
                                // connection" until the next connect.
                                clearSubscription();
                              }
                            })
                    .a(new ObservableCache());

    // This subscription is never stored, so disconnect() has no handle to it.
    connectionObservable.b(
            new k<x>() {
              @Override
              public void z_() {
                h.a.a_2.a("onCompleted establishConnection");
              }

              @Override
              public void a(Throwable e) {
                h.a.a_2.a(e, "Error establishing connection.");
                publishState();
                // Each failure retries with the count raised by one. When the count reaches 3,
                // connectWithRetry returns without trying again.
                connectWithRetry(macAddress, retryCount + 1);
              }

              @Override
              public void a_(x connection) {
                h.a.a_2.a("onNext %s", connection);
              }
            });
  }

  private void notifyStateChanged(final x.b_2 connectionState) {
    for (StateListener stateListener : stateListeners) {
      stateListener.onStateChanged(connectionState);
    }
  }

  private void startInterval() {
    // Only one interval subscription drains the queues at any time.
    stopInterval();

    intervalSubscription =
        intervalObservable.b(
            new k<Long>() {
              @Override
              public void z_() {
              }

              @Override
              public void a(Throwable e) {
                h.a.a_2.b(e, "Error interval observable.");
              }

              @Override
              public void a_(Long aLong) {
                h.a.a_2.a(
                    "onNext interval %d %d %d", aLong, mediumQueue.size(), lowQueue.size());
                // Medium priority requests are served before low priority ones.
                ReadRequest request = mediumQueue.poll();
                if (request == null) {
                  request = lowQueue.poll();
                }

                if (request != null) {
                  processRequest(request);
                }

                // Stops once both queues are empty; the next enqueue restarts it through
                // ensureInterval.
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
    return (intervalSubscription != null) && !intervalSubscription.b();
  }

  private void processRequest(ReadRequest request) {
    h.a.a_2.a("Dequeue ReadRequest %s", request.getType());
    g.i.b_2<List<UUID>> subject = request.getSubject();
    subject.a_(request.getUuids());
    // Completed right after its single emission, so each request yields one UUID list.
    subject.z_();
  }

  private void stopInterval() {
    if (isIntervalActive()) {
      intervalSubscription.d_();
    }
  }

  private void publishState() {
    notifyStateChanged(getConnectionState());
  }

  private void clearSubscription() {
    h.a.a_2.a("clearSubscription");
    connectionObservable = null;
  }

  private List<g.e_2<byte[]>> readAll(
      final List<UUID> uuids, final x connection) {
    // One read per UUID, in the order given.
    final List<g.e_2<byte[]>> list = new ArrayList<>(uuids.size());

    for (final UUID uuid : uuids) {
      list.add(connection.b(uuid).d(60L, TimeUnit.SECONDS));
    }

    return list;
  }

  public interface StateListener {
    void onStateChanged(x.b_2 state);
  }
}
