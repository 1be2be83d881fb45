package com.bosch.uDrive.predictionchart.reminder;

import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.VehicleDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the job's vehicle DAO and in-app message repository fields directly, so both must stay
 * non-private.
 */
public final class ChargeReminderJob_MembersInjector implements MembersInjector<ChargeReminderJob> {
    private final Provider<VehicleDao> vehicleDaoProvider;
    private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

    public ChargeReminderJob_MembersInjector(Provider<VehicleDao> vehicleDaoProvider,
                                             Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
        assert vehicleDaoProvider != null;
        this.vehicleDaoProvider = vehicleDaoProvider;
        assert inAppMessageRepositoryProvider != null;
        this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
    }

    public static MembersInjector<ChargeReminderJob> create(Provider<VehicleDao> vehicleDaoProvider,
                                                            Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
        return new ChargeReminderJob_MembersInjector(vehicleDaoProvider, inAppMessageRepositoryProvider);
    }

    @Override
    public void injectMembers(ChargeReminderJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.vehicleDao = vehicleDaoProvider.get();
        instance.inAppMessageRepository = inAppMessageRepositoryProvider.get();
    }
}
