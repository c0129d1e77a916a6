/*
 * Stand-in for demo.LWPrintSampleUtil from the Epson LW-Print sample app. This is not Epson's
 * code: it is a small replacement written from the app's calls. Splits a file name at its last
 * dot: "Image.plist" gives "Image" and "plist".
 */
package demo;

public class LWPrintSampleUtil {

    public static String getPreffix(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static String getSuffix(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
