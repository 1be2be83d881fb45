package com.bosch.uDrive.network;

/**
 * The interface Api service.
 */
public interface ApiService {
}
