/*
 * Stand-in for uk.co.etiltd.thermalib.Sensor from the ThermaLib Bluetooth thermometer SDK. This is
 * not the vendor's code: it is a small replacement written from the app's calls.
 *
 * The reading is not fixed: every getReading() reads the Java system property
 * ThermaLib.READING_PROPERTY ("thermalib.reading", degrees Celsius), which a run or a test sets,
 * for example with ThermaLib.setReading(double). While the property is unset or not a number the
 * sensor reports a fault (isFault() is true and getReading() is NaN).
 */
package uk.co.etiltd.thermalib;

public class Sensor {

    private final Device device;

    Sensor(Device device) {
        this.device = device;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isFault() {
        return Double.isNaN(getReading());
    }

    /** The current reading in degrees Celsius, read from the setting at the time of the call. */
    public double getReading() {
        String value = System.getProperty(ThermaLib.READING_PROPERTY);
        if (value == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public Device getDevice() {
        return device;
    }
}
