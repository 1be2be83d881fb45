package com.bosch.uDrive.gatt.client;

import java.util.List;
import java.util.UUID;

/**
 * A queued read whose UUIDs are emitted into its subject when dequeued; type appears only in the
 * dequeue log.
 */
class ReadRequest {
  private final List<UUID> uuids;
  private final g.i.b_2<List<UUID>> subject;
  private final Class type;

  ReadRequest(List<UUID> uuids, g.i.b_2<List<UUID>> subject, Class vehicleRepositoryObjectClass) {
    this.uuids = uuids;
    this.subject = subject;
    this.type = vehicleRepositoryObjectClass;
  }

  List<UUID> getUuids() {
    return uuids;
  }

  g.i.b_2<List<UUID>> getSubject() {
    return subject;
  }

  Class getType() {
    return type;
  }
}
