/*
 * Stand-in for com.epson.lwprint.sdk.LWPrintDiscoverPrinter from the Epson LW-Print SDK. This is
 * not Epson's code: it is a small replacement written from the project's callers
 * (LWPrintDiscoverPrinterWifiDirect and the stand-in demo.SearchActivity). There is no network
 * search: startDiscover reports the one simulated printer that the stand-in LWPrint prints to,
 * and addPeersDevice reports a Wi-Fi Direct peer.
 * Printer information maps use the PRINTER_INFO_* keys; these are the extras the app saves.
 */
package com.epson.lwprint.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LWPrintDiscoverPrinter {

    public static final String PRINTER_INFO_NAME = "name";
    public static final String PRINTER_INFO_PRODUCT = "product";
    public static final String PRINTER_INFO_USBMDL = "usbmdl";
    public static final String PRINTER_INFO_HOST = "host";
    public static final String PRINTER_INFO_PORT = "port";
    public static final String PRINTER_INFO_TYPE = "type";
    public static final String PRINTER_INFO_DOMAIN = "domain";
    public static final String PRINTER_INFO_SERIAL_NUMBER = "Serial Number";
    public static final String PRINTER_INFO_DEVICE_CLASS = "Device Class";
    public static final String PRINTER_INFO_DEVICE_STATUS = "Device Status";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LWPrintDiscoverPrinterCallback callback;

    public LWPrintDiscoverPrinter() {
    }

    public void setCallback(LWPrintDiscoverPrinterCallback callback) {
        this.callback = callback;
    }

    /** Reports the simulated printer to the callback, on the main thread. */
    public void startDiscover(Context context) {
        report(standInPrinterInformation());
    }

    public void stopDiscover() {
    }

    /** Reports a Wi-Fi Direct peer that is already connected as a printer. */
    public void addPeersDevice(String deviceName, String ipAddress, String macAddress, String primaryDeviceType, int status) {
        Map<String, String> info = new HashMap<>();
        info.put(PRINTER_INFO_NAME, deviceName);
        info.put(PRINTER_INFO_PRODUCT, deviceName);
        info.put(PRINTER_INFO_USBMDL, "");
        info.put(PRINTER_INFO_HOST, ipAddress);
        info.put(PRINTER_INFO_PORT, "9100");
        info.put(PRINTER_INFO_TYPE, "_pdl-datastream._tcp");
        info.put(PRINTER_INFO_DOMAIN, "local.");
        info.put(PRINTER_INFO_SERIAL_NUMBER, macAddress);
        info.put(PRINTER_INFO_DEVICE_CLASS, primaryDeviceType);
        info.put(PRINTER_INFO_DEVICE_STATUS, String.valueOf(status));
        report(info);
    }

    /** The information of the simulated label printer; every value is a non-null string. */
    public static Map<String, String> standInPrinterInformation() {
        Map<String, String> info = new HashMap<>();
        info.put(PRINTER_INFO_NAME, "Label printer (stand-in)");
        info.put(PRINTER_INFO_PRODUCT, "LW stand-in");
        info.put(PRINTER_INFO_USBMDL, "STANDIN");
        info.put(PRINTER_INFO_HOST, "127.0.0.1");
        info.put(PRINTER_INFO_PORT, "9100");
        info.put(PRINTER_INFO_TYPE, "_pdl-datastream._tcp");
        info.put(PRINTER_INFO_DOMAIN, "local.");
        info.put(PRINTER_INFO_SERIAL_NUMBER, "000000000");
        info.put(PRINTER_INFO_DEVICE_CLASS, "0");
        info.put(PRINTER_INFO_DEVICE_STATUS, "0");
        return info;
    }

    private void report(final Map<String, String> info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFindPrinter(LWPrintDiscoverPrinter.this, info);
                }
            }
        });
    }
}
