/*
 * Supplies the endpoint, token, user id and secret as strings.
 */
package com.bosch.uDrive.bic.gson;

public interface Settings {
		String getEndpoint();
		String getToken();

		String getUserId();
		String getSecret();
	}
