/*
 * Keeps one server address as a constant inside the nested Server interface.
 */
package com.obdetro.aneesas.Services;

public class BASEURL {
    public interface Server
    {
        String URL = "http://testcrm.example/";

    }
}
