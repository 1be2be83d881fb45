/*
 * Snapshot handler that keeps a UserDataDataSource beside the inherited Gson and ClientHolder;
 * HandlerRegistry files it under DataCategory.PERSONAL_INFORMATION.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.google.gson.Gson;

public class PersonalInfoHandler extends DataHandler {

    private final UserDataDataSource store;

    PersonalInfoHandler(Gson gson,
                        ClientHolder client,
                        UserDataDataSource store) {
        super(gson, client);
        this.store = store;
    }
}
