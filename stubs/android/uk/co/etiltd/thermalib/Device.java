/*
 * Stand-in for uk.co.etiltd.thermalib.Device from the ThermaLib Bluetooth thermometer SDK. This is
 * not the vendor's code: it is a small replacement written from the app's calls. It models the one
 * probe the stand-in ThermaLib finds: one temperature sensor (index 0), Celsius units, and a
 * connection that completes a moment after requestConnection().
 */
package uk.co.etiltd.thermalib;

import java.util.Collections;
import java.util.List;

public class Device {

    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    private final ThermaLib thermaLib;
    private final String name;
    private final String identifier;
    private final List<Sensor> sensors;
    private volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;

    Device(ThermaLib thermaLib, String name, String identifier) {
        this.thermaLib = thermaLib;
        this.name = name;
        this.identifier = identifier;
        this.sensors = Collections.singletonList(new Sensor(this));
    }

    public String getDeviceName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Starts connecting. The state is CONNECTING at once; CONNECTED follows on the main thread,
     * reported through onDeviceConnectionStateChanged and onDeviceReady.
     */
    public void requestConnection() throws ThermaLibException {
        if (connectionState == ConnectionState.CONNECTED || connectionState == ConnectionState.CONNECTING) {
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        thermaLib.connectLater(this);
    }

    public List<Sensor> getSensors() {
        return sensors;
    }

    public Sensor getSensor(int index) {
        return sensors.get(index);
    }

    /** Readings are already in the device's current unit (Celsius), so the value is unchanged. */
    public double inCurrentUnits(double value) {
        return value;
    }

    void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    @Override
    public String toString() {
        return name;
    }
}
