/*
 * Stand-in for uk.co.etiltd.thermalib.ThermaLibException from the ThermaLib Bluetooth thermometer
 * SDK. This is not the vendor's code: it is a small replacement written from the app's calls.
 */
package uk.co.etiltd.thermalib;

public class ThermaLibException extends Exception {

    public ThermaLibException(String message) {
        super(message);
    }
}
