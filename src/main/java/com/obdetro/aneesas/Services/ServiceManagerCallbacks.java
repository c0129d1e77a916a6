package com.obdetro.aneesas.Services;

/**
 * Callbacks for getting response to the actual ServiceManager implementation.
 */

public interface ServiceManagerCallbacks {

    void onSuccess(Object response);
    void onError(ServiceError error);
}
