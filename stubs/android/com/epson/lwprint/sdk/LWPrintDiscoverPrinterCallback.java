/*
 * Stand-in for com.epson.lwprint.sdk.LWPrintDiscoverPrinterCallback from the Epson LW-Print SDK.
 * This is not Epson's code: it is a small replacement, used by the stand-in demo.SearchActivity.
 */
package com.epson.lwprint.sdk;

import java.util.Map;

public interface LWPrintDiscoverPrinterCallback {

    /** A printer was found; the map holds the LWPrintDiscoverPrinter.PRINTER_INFO_* keys. */
    void onFindPrinter(LWPrintDiscoverPrinter discoverPrinter, Map<String, String> printerInfo);
}
