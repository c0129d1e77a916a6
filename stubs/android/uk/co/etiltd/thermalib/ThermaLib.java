/*
 * Stand-in for uk.co.etiltd.thermalib.ThermaLib, the entry point of the ThermaLib Bluetooth
 * thermometer SDK. This is not the vendor's code: it is a small replacement written from the app's
 * calls. The Bluetooth probe is simulated:
 *  - startScanForDevices(...) finds one probe, adds it to getDeviceList() and reports onNewDevice
 *    and onScanComplete;
 *  - Device.requestConnection() connects it (onDeviceConnectionStateChanged CONNECTED, onDeviceReady);
 *  - sensor 0 reads the system property "thermalib.reading" (Celsius) at each reading; a run or a
 *    test sets it, e.g. ThermaLib.setReading(72.5), which also reports onDeviceUpdated;
 *  - ThermaLib.pressProbeButton() sends what the probe's button sends: onDeviceUpdated, then the
 *    device notification of type 1.
 * Callbacks are delivered on the main thread, posted (not called inside the method that causes them).
 */
package uk.co.etiltd.thermalib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThermaLib {

    /** The system property the probe's sensor 0 reads, in degrees Celsius. */
    public static final String READING_PROPERTY = "thermalib.reading";

    /** The notification type a probe sends when its button is pressed. */
    public static final int NOTIFICATION_BUTTON_PRESSED = 1;

    public static final class Transport {
        public static final int BLUETOOTH_LE = 1;

        private Transport() {
        }
    }

    public interface ClientCallbacks {
        void onScanComplete(int status, int numDevices);

        void onNewDevice(Device device, long timestamp);

        void onDeviceUpdated(Device device, long timestamp);

        void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp);

        void onBatteryLevelReceived(Device device, int batteryLevelPercent, long timestamp);

        void onRssiUpdated(Device device, int rssi);

        void onRefreshComplete(Device device, long timestamp);

        void onUnexpectedDeviceDisconnection(Device device, long timestamp);

        void onDeviceReady(Device device, long timestamp);

        void onDeviceDeleted(String deviceAddress, int status);

        void onMessage(Device device, String message, long timestamp);

        void onDeviceNotificationReceived(Device device, int notificationType, byte[] payload, long timestamp);
    }

    /** Empty implementations, for clients that override only what they need. */
    public static class ClientCallbacksBase implements ClientCallbacks {
        @Override
        public void onScanComplete(int status, int numDevices) {
        }

        @Override
        public void onNewDevice(Device device, long timestamp) {
        }

        @Override
        public void onDeviceUpdated(Device device, long timestamp) {
        }

        @Override
        public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp) {
        }

        @Override
        public void onBatteryLevelReceived(Device device, int batteryLevelPercent, long timestamp) {
        }

        @Override
        public void onRssiUpdated(Device device, int rssi) {
        }

        @Override
        public void onRefreshComplete(Device device, long timestamp) {
        }

        @Override
        public void onUnexpectedDeviceDisconnection(Device device, long timestamp) {
        }

        @Override
        public void onDeviceReady(Device device, long timestamp) {
        }

        @Override
        public void onDeviceDeleted(String deviceAddress, int status) {
        }

        @Override
        public void onMessage(Device device, String message, long timestamp) {
        }

        @Override
        public void onDeviceNotificationReceived(Device device, int notificationType, byte[] payload, long timestamp) {
        }
    }

    private static ThermaLib instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ClientCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final Device probe = new Device(this, "Temperature probe (stand-in)", "00:00:00:00:00:01");

    private ThermaLib() {
    }

    public static synchronized ThermaLib instance(Context context) {
        if (instance == null) {
            instance = new ThermaLib();
        }
        return instance;
    }

    /**
     * Forgets the found probe and every registered callback, as after an app restart (for tests
     * that run several app lifetimes in one process). The reading setting is kept.
     */
    public static synchronized void reset() {
        if (instance == null) return;
        instance.devices.clear();
        instance.callbacks.clear();
        instance.probe.setConnectionState(Device.ConnectionState.DISCONNECTED);
    }

    /** The devices found by scans so far. */
    public List<Device> getDeviceList() {
        return devices;
    }

    /** Registering the same callbacks object again keeps one registration. Returns a handle. */
    public Object registerCallbacks(ClientCallbacks clientCallbacks, String tag) {
        callbacks.addIfAbsent(clientCallbacks);
        return clientCallbacks;
    }

    public void deregisterCallbacks(ClientCallbacks clientCallbacks) {
        callbacks.remove(clientCallbacks);
    }

    /** Finds the one simulated probe; results arrive on the main thread. */
    public void startScanForDevices(int transport, int timeoutInSeconds) {
        final long start = SystemClock.elapsedRealtime();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.elapsedRealtime() - start;
                if (!devices.contains(probe)) {
                    devices.add(probe);
                    for (ClientCallbacks c : callbacks) c.onNewDevice(probe, elapsed);
                }
                for (ClientCallbacks c : callbacks) c.onScanComplete(0, devices.size());
            }
        });
    }

    public void stopScanForDevices() {
    }

    void connectLater(final Device device) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                device.setConnectionState(Device.ConnectionState.CONNECTED);
                long now = System.currentTimeMillis();
                for (ClientCallbacks c : callbacks) c.onDeviceConnectionStateChanged(device, Device.ConnectionState.CONNECTED, now);
                for (ClientCallbacks c : callbacks) c.onDeviceReady(device, now);
            }
        });
    }

    /**
     * Sets the probe reading (Celsius) that sensor 0 returns from now on, and reports
     * onDeviceUpdated for the connected probe.
     */
    public static void setReading(double celsius) {
        System.setProperty(READING_PROPERTY, String.valueOf(celsius));
        final ThermaLib lib = instance;
        if (lib == null) return;
        lib.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!lib.probe.isConnected()) return;
                long now = System.currentTimeMillis();
                for (ClientCallbacks c : lib.callbacks) c.onDeviceUpdated(lib.probe, now);
            }
        });
    }

    /**
     * Simulates pressing the button on the connected probe: onDeviceUpdated, then
     * onDeviceNotificationReceived with type 1. Nothing happens while no probe is connected.
     */
    public static void pressProbeButton() {
        final ThermaLib lib = instance;
        if (lib == null) return;
        lib.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!lib.probe.isConnected()) return;
                long now = System.currentTimeMillis();
                for (ClientCallbacks c : lib.callbacks) c.onDeviceUpdated(lib.probe, now);
                for (ClientCallbacks c : lib.callbacks) c.onDeviceNotificationReceived(lib.probe, NOTIFICATION_BUTTON_PRESSED, null, now);
            }
        });
    }
}
