package com.obdetro.aneesas.Utils;

/**
 * Held by the login screens; they create it but call nothing on it.
 */
public class ServiceManager {

    public ServiceManager() {
    }
}
