/*
 * Holds one queued MEDIUM or LOW read for GattConnection: the UUIDs to read, the subject fired
 * when the request is dequeued, and the requested class.
 */
package com.bosch.uDrive.gatt.client;

import java.util.List;
import java.util.UUID;

import rx.subjects.PublishSubject;

class ReadRequest {
  private final List<UUID> uuids;
  private final PublishSubject<List<UUID>> subject;
  /**
   * Read back only for the dequeue log line in GattConnection.
   */
  private final Class type;

  ReadRequest(List<UUID> uuids, PublishSubject<List<UUID>> subject, Class vehicleRepositoryObjectClass) {
    this.uuids = uuids;
    this.subject = subject;
    this.type = vehicleRepositoryObjectClass;
  }

  List<UUID> getUuids() {
    return uuids;
  }

  PublishSubject<List<UUID>> getSubject() {
    return subject;
  }

  Class getType() {
    return type;
  }
}
