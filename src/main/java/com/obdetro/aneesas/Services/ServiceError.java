package com.obdetro.aneesas.Services;

/**
 * Custom Error Handler.
 */

public final class ServiceError extends Error {

    private int code;
    private String domain;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Constructor
     *
     * @param code - error code
     * @param domain - domain of error
     * @param message - description of the error
     */

    public ServiceError(int code, String domain, String message) {
        super(message);
        this.code = code;
        this.domain = domain;
    }
}
