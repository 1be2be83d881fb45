/*
 * Methods a presenter exposes: a setter for the connect-request callback, connection and
 * disconnection events, and stop().
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.gatt.client.hmi.ConnectRequestListener;

public interface HmiPresenter {
  void setCallback(ConnectRequestListener listener);
  void onConnected();
  void onDisconnected();
  void stop();
}
