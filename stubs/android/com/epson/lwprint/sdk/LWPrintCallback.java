/*
 * Stand-in for com.epson.lwprint.sdk.LWPrintCallback from the Epson LW-Print SDK. This is not
 * Epson's code: it is a small replacement written from the app's implementations.
 * Phases: 1 prepare, 2 processing, 3 waiting for print, 4 complete.
 */
package com.epson.lwprint.sdk;

public interface LWPrintCallback {

    void onChangePrintOperationPhase(LWPrint lwPrint, int phase);

    void onChangeTapeFeedOperationPhase(LWPrint lwPrint, int phase);

    void onAbortPrintOperation(LWPrint lwPrint, int errorStatus, int deviceStatus);

    void onSuspendPrintOperation(LWPrint lwPrint, int errorStatus, int deviceStatus);

    void onAbortTapeFeedOperation(LWPrint lwPrint, int errorStatus, int deviceStatus);
}
