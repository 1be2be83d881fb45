/*
 * Stores in-app messages for vehicles and reads them back. Messages saved with no vehicle id
 * appear in every vehicle's queries. Message text is built from the type's string resources
 * through the Android Context, and each new message is stamped with the current time. Queries run
 * on the IO scheduler, and their results go to a callback on the main thread. Updates and deletes
 * that are wrapped in Observables are fire-and-forget, so their only error handling is the logging
 * subscriber.
 */
package com.bosch.uDrive.repository2;

import android.content.Context;

import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class InAppMessageRepository extends BaseDao<InAppMessage> {

    /**
     * Used only to resolve and format the message types' string resources.
     */
    private final Context context;

    InAppMessageRepository(Context context, DatabaseCompartment databaseProvider) {
        super(databaseProvider, InAppMessage.class);
        this.context = context;
    }

    /**
     * Subscribers used for the fire-and-forget background jobs; an error is only logged under the
     * tag, so a failed update or delete gives the caller no signal.
     */
    private Subscriber<Object>  loggingObserver(final String tag) {
        return new Subscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError %s", tag);
            }

            @Override
            public void onNext(Object o) {
                Timber.d("onNext %s", tag);
            }

            @Override
            public void onCompleted() {
                Timber.d("onCompleted %s", tag);
            }
        };
    }

    private InAppMessage buildMessage(InAppMessage2 type, Vehicle vehicle) {
        final String string;
        // With a detail resource, the title and detail are joined by a newline and no vehicle name
        // is used. Otherwise the title is formatted with the vehicle name as its only argument.
        if (type.hasDetail()) {
            string = context.getString(type.getTitleRes()) + "\n" + context.getString(type.getDetailRes());
        } else {
            string = context.getString(type.getTitleRes(), vehicle.getVehicleName());
        }

        return buildMessageWithText(type, vehicle, string);
    }

    /**
     * Only sets vehicle id, timestamp, type and text; the read flag is left as the new
     * InAppMessage has it.
     */
    private InAppMessage buildMessageWithText(InAppMessage2 type, Vehicle vehicle, String message) {
        InAppMessage msg = new InAppMessage();
        msg.setVehicleId(vehicle.getId());
        msg.setTimestamp(new Date());
        msg.setInAppMessageType(type);
        msg.setText(message);
        return msg;
    }

    private Callable<List<InAppMessage>> unreadCallable(final long vehicleId) {
        return () -> queryUnread(vehicleId);
    }

    /**
     * Matches rows for this vehicle or with no vehicle, stored as unread (mRead equal to "0"),
     * newest first. For vehicle 7, a read message for vehicle 7 and any message for vehicle 8 are
     * excluded.
     */
    private List<InAppMessage> queryUnread(long vehicleId) {
        return getStore().query(createEntity())
                .withSelection("(mVehicleId=? OR mVehicleId IS NULL) AND mRead=?",
                        String.valueOf(vehicleId),
                        "0")
                .orderBy("mTimestamp DESC")
                .list();
    }

    /**
     * Same vehicle filter as queryUnread but without the read condition, so read and unread
     * messages both come back, newest first.
     */
    private List<InAppMessage> queryForVehicle(long vehicleId) {
        return getStore().query(createEntity())
                .withSelection("mVehicleId=? OR mVehicleId IS NULL",
                        String.valueOf(vehicleId))
                .orderBy("mTimestamp DESC")
                .list();
    }

    public void fetchUnread(long vehicleId, Repository.ResultCallback<List<InAppMessage>> callback) {
        Observable.fromCallable(unreadCallable(vehicleId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }

    public void add(InAppMessage2 type, Vehicle vehicle) {

        saveAsync(buildMessage(type, vehicle));
    }

    public void addWithText(InAppMessage2 type, Vehicle vehicle, String text) {
        // The title is formatted with two arguments, the vehicle name and then the text; addCustom
        // instead stores its text verbatim.
        saveAsync(buildMessageWithText(type, vehicle, context.getString(type.getTitleRes(), vehicle.getVehicleName(), text)));
    }
    /**
     * The flag is set on the IO thread on the caller's own object, so the caller's instance
     * changes even if the save later fails.
     */
    public void markAsRead(InAppMessage message) {

        Observable.fromCallable((Callable<Object>) () -> {

            message.setRead(true);
            saveAsync(message);

            return null;
        }).subscribeOn(Schedulers.io()).subscribe(loggingObserver("setInAppMessageRead"));
    }

    /**
     * Builds every message first and hands them to one saveAllAsync call; an empty collection
     * produces an empty list.
     */
    public void addAll(Collection<InAppMessage2> types, Vehicle vehicle) {

        List<InAppMessage> saveMsgs = new ArrayList<>(types.size());

        for (InAppMessage2 type : types) {
            InAppMessage m = buildMessage(type, vehicle);
            saveMsgs.add(m);
        }
        saveAllAsync(saveMsgs);
    }

    public void fetchAll(long vehicleId, Repository.ResultCallback<List<InAppMessage>> callback) {

        Observable.fromCallable((Callable<List<InAppMessage>>) () -> queryForVehicle(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }

    /**
     * Because queryForVehicle also returns messages with no vehicle id, messages of this type that
     * belong to no vehicle are deleted too.
     */
    public void deleteByType(final InAppMessage2 type, final Vehicle vehicle) {
        Observable.fromCallable((Callable<Object>) () -> {

            final List<InAppMessage> foundMessages = new ArrayList<>();
            for (InAppMessage inAppMessage : queryForVehicle(vehicle.getId())) {
                // Types are compared with ==, so only the identical type instance matches.
                if (inAppMessage.getInAppMessageType() == type) {
                    foundMessages.add(inAppMessage);
                }
            }

            deleteAllAsync(foundMessages);
            return null;

        }).subscribeOn(Schedulers.io())
                .subscribe(loggingObserver("deleteInAppMessage"));
    }

    public void addCustom(InAppMessage2 type, Vehicle vehicle, String text) {
        saveAsync(buildMessageWithText(type, vehicle, text));
    }

    /**
     * Matching relies on contains on the given collection, so it uses that collection's equality
     * rules; messages with no vehicle id are included as in deleteByType.
     */
    public void deleteAllOfTypes(final Collection<InAppMessage2> types, final Vehicle vehicle) {
        Timber.d("deleteInAppMessages %s", types);

        Observable.fromCallable((Callable<Object>) () -> {

            final List<InAppMessage> foundMessages = new ArrayList<>();
            for (InAppMessage inAppMessage : queryForVehicle(vehicle.getId())) {
                if (types.contains(inAppMessage.getInAppMessageType())) {
                    Timber.d("Message to delete found %s", inAppMessage);
                    foundMessages.add(inAppMessage);
                }
            }

            deleteAllAsync(foundMessages);
            return null;

        }).subscribeOn(Schedulers.io())
                .subscribe(loggingObserver("deleteInAppMessages"));
    }

    /**
     * Runs on the calling thread, unlike the other deletes. Only messages whose type is
     * informational are deleted, and the rest are skipped. Collecting them into a HashSet merges
     * messages that are equal by equals and hashCode.
     */
    public void deleteCallable(Collection<InAppMessage> messages) {
        Set<InAppMessage> deleted = new HashSet<>(messages.size());
        for (InAppMessage message : messages) {
            if (message.getInAppMessageType().isInformational()) {
                deleted.add(message);
            }
        }

        deleteAllAsync(deleted);
    }

    /**
     * Every message in the collection is marked read on the IO thread before the whole collection
     * is saved in one call; the caller's objects are changed in place.
     */
    public void saveAllCallable(Collection<InAppMessage> toModify) {

        Observable.fromCallable((Callable<Object>) () -> {

            for (InAppMessage m : toModify) {

                m.setRead(true);
            }

            saveAllAsync(toModify);
            return null;

        }).subscribeOn(Schedulers.io())
                .subscribe(loggingObserver("setInAppMessagesRead"));
    }
}
