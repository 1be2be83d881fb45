/*
 * An immutable value object that holds the share screen's four data-group switches, the
 * copy-to-service switch and the workshop address. It can only be made through the nested builder,
 * because the constructor is private and reads its values from a builder. Callers chain the
 * builder's setters in any order and then call build(). The getters only read fields and never
 * change them.
 */
package com.bosch.uDrive.diagnosis.share.model;

/**
 * The choices made on the share screen: which data groups go into the report, whether the maker's
 * service gets a copy, and the workshop e-mail address. Built once per send with
 * {@link ShareSettingsBuilder}.
 */
public class ShareSettings {

    private final boolean vehicleData;
    private final boolean userData;
    private final boolean phoneData;
    private final boolean locationData;
    private final boolean shareWithBosch;
    private final String email;

    /**
     * Copies every builder field into a final field, so changes made to the builder after build()
     * do not reach a ShareSettings that already exists.
     */
    private ShareSettings(ShareSettingsBuilder builder) {
        this.vehicleData = builder.vehicleData;
        this.userData = builder.userData;
        this.phoneData = builder.phoneData;
        this.locationData = builder.locationData;
        this.shareWithBosch = builder.shareWithBosch;
        this.email = builder.email;
    }

    public boolean isVehicleDataShared() {
        return vehicleData;
    }

    public boolean isUserDataShared() {
        return userData;
    }

    /**
     * The phone data switch: the connection state and the phone's own information.
     */
    public boolean isVehicleInformationShared() {
        return phoneData;
    }

    public boolean isLocationShared() {
        return locationData;
    }

    public boolean isShareWithBosch() {
        return shareWithBosch;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Any setter that is not called leaves its field at the Java default, false for the switches
     * and null for email, and build() copies those defaults as they are.
     */
    public static class ShareSettingsBuilder {
        private boolean vehicleData;
        private boolean userData;
        private boolean phoneData;
        private boolean locationData;
        private boolean shareWithBosch;
        /**
         * Stays null unless email(...) is called, and nothing here checks its format or whether it
         * is empty.
         */
        private String email;

        public ShareSettingsBuilder vehicleData(boolean vehicleData) {
            this.vehicleData = vehicleData;
            return this;
        }

        public ShareSettingsBuilder userData(boolean userData) {
            this.userData = userData;
            return this;
        }

        public ShareSettingsBuilder phoneData(boolean phoneData) {
            this.phoneData = phoneData;
            return this;
        }

        public ShareSettingsBuilder locationData(boolean locationData) {
            this.locationData = locationData;
            return this;
        }

        public ShareSettingsBuilder shareWithBosch(boolean shareWithBosch) {
            this.shareWithBosch = shareWithBosch;
            return this;
        }

        public ShareSettingsBuilder email(String email) {
            this.email = email;
            return this;
        }

        /**
         * Each call returns a new independent object, so one builder can produce several
         * ShareSettings, and each one reflects the setters called up to that point.
         */
        public ShareSettings build() {
            return new ShareSettings(this);
        }
    }
}
