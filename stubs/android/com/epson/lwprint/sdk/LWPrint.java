/*
 * Stand-in for com.epson.lwprint.sdk.LWPrint from the Epson LW-Print SDK. This is not Epson's
 * code: it is a small replacement written from the app's calls. The label printer is simulated:
 *  - fetchPrinterStatus() answers "no error, 12 mm tape loaded" once printer information is set;
 *  - doPrint(...) runs the job on its own thread through the LWPrintDataProvider (startOfPrint,
 *    getNumberOfPages, then for pages 1..n: startPage, getFormDataForPage, the content data the
 *    form names, endPage; then endOfPrint) and reports phases 1, 2, 3 and 4 (complete), or
 *    onAbortPrintOperation when the job cannot be read;
 *  - each printed label (every page, times ParameterKeyCopies) is kept in the app's files folder:
 *    files/printed/label-N.png (the label image) and files/printed/label-N.txt (its contents as
 *    "name=value" lines; a bitmap content holds the text decoded from its QR code).
 * Callbacks are delivered on the main thread. One job prints at a time.
 *
 * Form data (the InputStream from getFormDataForPage) is a plist: an array of dicts, one per object
 * on the label from top to bottom, each with ContentName and ContentType ("Bitmap" or "String").
 */
package com.epson.lwprint.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LWPrint {

    public static final String STATUS_DEVICE_ERROR = "DeviceError";
    public static final String STATUS_TAPE_WIDTH = "TapeWidth";

    /** Tape width codes: 0 none, 1 4mm, 2 6mm, 3 9mm, 4 12mm, 5 18mm, 6 24mm, 7 36mm, -1 unknown. */
    public static final int TAPE_WIDTH_12MM = 4;

    /** Error status reported through onAbortPrintOperation when the job's data cannot be read. */
    public static final int ERROR_DATA = 1;

    /** Folder under getFilesDir() that holds the printed labels. */
    public static final String PRINTED_DIR = "printed";

    private static final String KEY_COPIES = "ParameterKeyCopies";
    private static final String FORM_CONTENT_NAME = "ContentName";
    private static final String FORM_CONTENT_TYPE = "ContentType";
    private static final String TYPE_BITMAP = "Bitmap";

    /** The simulated printer is one device, shared by every LWPrint. */
    private static final Object PRINTER = new Object();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LWPrintCallback callback;
    private Map<String, String> printerInformation;
    private volatile float progress;
    private volatile int pageNumber;
    private volatile boolean cancelled;

    public LWPrint(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setCallback(LWPrintCallback callback) {
        this.callback = callback;
    }

    public void setPrinterInformation(Map<String, String> printerInformation) {
        this.printerInformation = printerInformation == null ? null : new HashMap<>(printerInformation);
    }

    /** With printer information set: no error and 12 mm tape. Without it: an error and no tape. */
    public Map<String, Integer> fetchPrinterStatus() {
        Map<String, Integer> status = new HashMap<>();
        boolean known = printerInformation != null && !printerInformation.isEmpty();
        status.put(STATUS_DEVICE_ERROR, known ? 0 : 1);
        status.put(STATUS_TAPE_WIDTH, known ? TAPE_WIDTH_12MM : 0);
        return status;
    }

    public int getDeviceErrorFromStatus(Map<String, Integer> status) {
        Integer value = status == null ? null : status.get(STATUS_DEVICE_ERROR);
        return value == null ? 1 : value;
    }

    public int getTapeWidthFromStatus(Map<String, Integer> status) {
        Integer value = status == null ? null : status.get(STATUS_TAPE_WIDTH);
        return value == null ? -1 : value;
    }

    /** Starts the job and returns at once; the result comes through the callback. */
    public void doPrint(final LWPrintDataProvider provider, final Map<String, Object> settings) {
        cancelled = false;
        progress = 0f;
        pageNumber = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (PRINTER) {
                    runJob(provider, settings);
                }
            }
        }, "LWPrint").start();
    }

    /** The fraction of the job's pages printed so far, 0..1. */
    public float getProgressOfPrint() {
        return progress;
    }

    /** The page being printed, from 1; 0 before the first page. */
    public int getPageNumberOfPrinting() {
        return pageNumber;
    }

    /** Stops the running job before its next page; the job then ends with the complete phase. */
    public void cancelPrint() {
        cancelled = true;
    }

    /** The simulated printer never suspends a job, so there is nothing to resume. */
    public void resumeOfPrint() {
    }

    private void runJob(LWPrintDataProvider provider, Map<String, Object> settings) {
        try {
            phase(1);
            provider.startOfPrint();
            int pages = provider.getNumberOfPages();
            int copies = 1;
            Object copiesSetting = settings == null ? null : settings.get(KEY_COPIES);
            if (copiesSetting instanceof Number && ((Number) copiesSetting).intValue() > 0) {
                copies = ((Number) copiesSetting).intValue();
            }
            phase(2);
            for (int page = 1; page <= pages && !cancelled; page++) {
                pageNumber = page;
                provider.startPage();
                InputStream form = provider.getFormDataForPage(page);
                if (form == null) {
                    throw new IOException("no form data for page " + page);
                }
                List<Map<String, String>> objects = parseForm(form);
                List<Bitmap> bitmaps = new ArrayList<>();
                List<String> texts = new ArrayList<>();
                StringBuilder contents = new StringBuilder();
                contents.append("page=").append(page).append('\n');
                for (Map<String, String> object : objects) {
                    String name = object.get(FORM_CONTENT_NAME);
                    if (name == null) continue;
                    if (TYPE_BITMAP.equalsIgnoreCase(object.get(FORM_CONTENT_TYPE))) {
                        Bitmap bitmap = provider.getBitmapContentData(name, page);
                        if (bitmap != null) bitmaps.add(bitmap);
                        contents.append(name).append('=').append(describeBitmap(bitmap)).append('\n');
                    } else {
                        String text = provider.getStringContentData(name, page);
                        if (text != null) texts.add(text);
                        contents.append(name).append('=').append(text == null ? "" : text).append('\n');
                    }
                }
                provider.endPage();
                Bitmap label = drawLabel(bitmaps, texts);
                for (int copy = 0; copy < copies; copy++) {
                    keepLabel(label, contents.toString());
                }
                progress = page / (float) pages;
            }
            provider.endOfPrint();
            progress = 1f;
            phase(3);
            phase(4);
        } catch (Exception e) {
            LWPrintLogger.d("LWPrint", "print aborted: " + e);
            final LWPrintCallback cb = callback;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) cb.onAbortPrintOperation(LWPrint.this, ERROR_DATA, 0);
                }
            });
        }
    }

    private void phase(final int phase) {
        final LWPrintCallback cb = callback;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) cb.onChangePrintOperationPhase(LWPrint.this, phase);
            }
        });
    }

    /** Reads the plist form: an array of dicts of key/string pairs. */
    private static List<Map<String, String>> parseForm(InputStream in) throws Exception {
        List<Map<String, String>> objects = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            Map<String, String> dict = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("dict".equals(tag)) {
                        dict = new HashMap<>();
                    } else if ("key".equals(tag)) {
                        key = parser.nextText().trim();
                    } else if ("string".equals(tag) && dict != null && key != null) {
                        dict.put(key, parser.nextText());
                        key = null;
                    }
                } else if (event == XmlPullParser.END_TAG && "dict".equals(parser.getName()) && dict != null) {
                    objects.add(dict);
                    dict = null;
                }
            }
        } finally {
            in.close();
        }
        return objects;
    }

    /** The label: the bitmaps, then the text lines, top to bottom on white. */
    private static Bitmap drawLabel(List<Bitmap> bitmaps, List<String> texts) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(28);
        int lineHeight = 36;
        int width = 300;
        int height = 0;
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        height += texts.size() * lineHeight;
        Bitmap label = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(label);
        canvas.drawColor(Color.WHITE);
        int y = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, (width - b.getWidth()) / 2f, y, null);
            y += b.getHeight();
        }
        for (String text : texts) {
            y += lineHeight;
            canvas.drawText(text, 8, y - 8, paint);
        }
        return label;
    }

    /** The text of the QR code (or other barcode) in the bitmap, else its size. */
    private static String describeBitmap(Bitmap bitmap) {
        if (bitmap == null) return "";
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        try {
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
            return result.getText();
        } catch (Exception e) {
            return "(bitmap " + w + "x" + h + ")";
        }
    }

    /** Writes files/printed/label-N.png and label-N.txt, N one more than the highest kept. */
    private void keepLabel(Bitmap label, String contents) throws IOException {
        File dir = new File(context.getFilesDir(), PRINTED_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int next = 1;
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                if (name.startsWith("label-") && name.endsWith(".png")) {
                    try {
                        next = Math.max(next, Integer.parseInt(name.substring(6, name.length() - 4)) + 1);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "label-" + next + ".png"))) {
            label.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, "label-" + next + ".txt")), "UTF-8")) {
            writer.write(contents);
        }
    }
}
