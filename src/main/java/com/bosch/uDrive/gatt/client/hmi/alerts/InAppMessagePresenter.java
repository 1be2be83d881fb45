/*
 * Keeps a vehicle's stored in-app messages in line with its active non-critical malfunctions. The
 * constructor registers the presenter as a change listener on the malfunction repository and runs
 * one load. Each load, and each later change, reads the vehicle with its malfunction group and
 * lets the classifier turn the indicator into active error types. It then fetches the stored
 * messages and adds or deletes message types so both sides match. stop() removes the listener.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.malfunction.Severity;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import timber.log.Timber;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InAppMessagePresenter extends BaseHmiConnectionHandler implements Repository.ChangeListener {
  private final InAppMessageRepository messageService;
  private final MalfunctionGroupVehicleRepository malfunctionService;
  private final MalfunctionClassifier malfunctionMapper;

  InAppMessagePresenter(InAppMessageRepository messageService,
                        MalfunctionGroupVehicleRepository malfunctionService,
                        MalfunctionClassifier malfunctionMapper) {
    super();
    this.messageService = messageService;
    this.malfunctionService = malfunctionService;
    this.malfunctionMapper = malfunctionMapper;
    // Registering before the first load means a change that arrives during that load starts
    // another sync instead of being missed.
    malfunctionService.addObserver(this);

    observeMalfunctions();
  }

  /**
   * Maps the non-critical malfunctions to a set of message types.
   */
  private Set<InAppMessage2> toMessageTypes(List<ClusterErrorType> errors) {
    // A set collapses duplicates, so two errors that map to the same message type yield one entry;
    // critical errors add nothing here.
    Set<InAppMessage2> inAppMessages = new HashSet<>();
    for (ClusterErrorType error : errors) {
      if (error.getSeverity() != Severity.CRITICAL) {
        inAppMessages.add(error.getMessage());
      }
    }
    return inAppMessages;
  }

  private Set<InAppMessage2> difference(Set<InAppMessage2> set1, Set<InAppMessage2> set2) {
    // Returns set1 minus set2 in a new set and leaves both inputs untouched; for example, {A, B}
    // minus {B, C} gives {A}.
    Set<InAppMessage2> difference = new HashSet<>();
    difference.addAll(set1);
    difference.removeAll(set2);
    return difference;
  }

  private void syncInAppMessages(final Vehicle vehicle, final List<ClusterErrorType> malfunctions) {
    messageService.fetchAll(vehicle.getId(), new Repository.ResultCallback<List<InAppMessage>>() {
      @Override
      public void onError(Throwable error) {
        Timber.e(error, "onError");
      }

      @Override
      public void onSuccess(List<InAppMessage> currentMessages) {
        // find message to reflect current situation
        Set<InAppMessage2> currentInAppMessages = currentMessageTypes(currentMessages);
        Timber.d("currentInAppMessages %s", currentInAppMessages);
        Set<InAppMessage2> vehicleInAppMessages = toMessageTypes(malfunctions);
        Timber.d("vehicleInAppMessages %s", vehicleInAppMessages);
        // Worked case: stored {A, B} and active {B, C} give add {C} and delete {A}, while B stays
        // as it is.
        Set<InAppMessage2> inAppMessagesToAdd = difference(vehicleInAppMessages, currentInAppMessages);
        Timber.d("inAppMessagesToAdd %s", inAppMessagesToAdd);
        Set<InAppMessage2> inAppMessagesToDelete = difference(currentInAppMessages, vehicleInAppMessages);
        Timber.d("inAppMessagesToDelete %s", inAppMessagesToDelete);

        // delete/add messages
        messageService.deleteByType(InAppMessage2.MESSAGE_ERROR_CRITICAL, vehicle);
        // The delete set only holds types that some ClusterErrorType maps to, because
        // currentMessageTypes filters by them, so stored messages of other kinds survive the sync.
        messageService.deleteAllOfTypes(inAppMessagesToDelete, vehicle);
        messageService.addAll(inAppMessagesToAdd, vehicle);

        // happy again -> all malfunctions gone
        if (currentInAppMessages.size() > 0 && (currentInAppMessages.size() == inAppMessagesToDelete.size()) && inAppMessagesToAdd.size() == 0) {
          // Reached only when at least one known message was stored, all of them are being deleted
          // and none are added. For stored {A} and no active errors this posts the happy message,
          // whereas an empty stored set posts nothing.
          messageService.add(InAppMessage2.MESSAGE_STATE_HAPPY_AGAIN, vehicle);
        }
      }
    });
  }

  /**
   * Returns the current message types for known malfunctions.
   */
  private Set<InAppMessage2> currentMessageTypes(List<InAppMessage> currentMessages) {
    // Collects every message type that any ClusterErrorType can produce; stored messages of any
    // other type are left out of the comparison.
    Set<InAppMessage2> knownMessageTypes = new HashSet<>();
    for (ClusterErrorType malfunction : ClusterErrorType.values()) {
      knownMessageTypes.add(malfunction.getMessage());
    }

    Set<InAppMessage2> currentInAppMessages = new HashSet<>();
    for (InAppMessage currentMessage : currentMessages) {
      if (knownMessageTypes.contains(currentMessage.getInAppMessageType())) {
        currentInAppMessages.add(currentMessage.getInAppMessageType());
      }
    }
    return currentInAppMessages;
  }

  private void observeMalfunctions() {
    malfunctionService.loadForVehicle(new Repository.PairCallback<Vehicle, MalfunctionGroup>() {
      @Override
      public void onSuccess(Vehicle vehicle, MalfunctionGroup malfunctionGroup) {
        // If either record is not in the database, no sync happens and the stored messages stay
        // unchanged.
        if (vehicle.isInDatabase() && malfunctionGroup.isInDatabase()) {
          List<ClusterErrorType> malfunctions =
                  malfunctionMapper.findActiveErrors(malfunctionGroup.getCurrentMalfunctionIndicator());
          syncInAppMessages(vehicle, malfunctions);
        }
      }

      @Override
      public void onError(Throwable error) {
        Timber.e(error, "Error requesting active vehicle with malfunction");
      }
    });
  }

  @Override
  public void onChanged() {
    Timber.d("onChange");
    // Each repository change reloads everything from scratch instead of applying a delta.
    observeMalfunctions();
  }

  @Override
  public void stop() {
    // After this, repository changes no longer start syncs.
    malfunctionService.removeObserver(this);
  }
}
