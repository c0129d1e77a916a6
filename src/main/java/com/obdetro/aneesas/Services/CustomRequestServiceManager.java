package com.obdetro.aneesas.Services;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Submits Service requests using custom methods(path, etc)
 *
 * Use the public static method fetchObject() for such requests.
 */

public final class CustomRequestServiceManager extends  ServiceManager {

    protected CustomRequestServiceManager(Context context) {
        super(context);
    }

    protected CustomRequestServiceManager(String apiName, Map<String, String> parameters, Context context, Type responseEntityType)
    {
        this.apiName = apiName;
        this.parameters = parameters;
        this.responseEntityType = responseEntityType;
        this.context = context;
    }
}
