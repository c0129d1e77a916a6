/*
 * Stand-in for demo.PrinterStatus from the Epson LW-Print sample app. This is not Epson's code: it
 * is a small replacement written from the app's calls. Holds a device error code (0 = none) and a
 * tape width code (0 = no tape).
 */
package demo;

public class PrinterStatus {

    private int deviceError;
    private int tapeWidth;

    public PrinterStatus() {
    }

    public int getDeviceError() {
        return deviceError;
    }

    public void setDeviceError(int deviceError) {
        this.deviceError = deviceError;
    }

    public int getTapeWidth() {
        return tapeWidth;
    }

    public void setTapeWidth(int tapeWidth) {
        this.tapeWidth = tapeWidth;
    }
}
