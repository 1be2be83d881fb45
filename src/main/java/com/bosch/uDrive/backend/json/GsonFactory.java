/*
 * Supplies the Settings values as constants: the endpoint comes from one static field, and the
 * token, user id and secret getters each return a literal on every call.
 */
package com.bosch.uDrive.backend.json;

import com.bosch.uDrive.bic.gson.Settings;

/**
 * The backend connection that GsonModule and ApiModule are built with. For runs the backend is a
 * service on this machine, reached without credentials.
 */
public class GsonFactory implements Settings {
    private static final String ENDPOINT = "http://127.0.0.1:8642/backend";

    @Override
    public String getEndpoint() {
        return ENDPOINT;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getUserId() {
        return "";
    }

    @Override
    public String getSecret() {
        return "";
    }
}
