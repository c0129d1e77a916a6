package com.obdetro.aneesas;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the print jobs handed to Android's print manager (Robolectric has no print service). */
@Implements(PrintManager.class)
public class RecordingPrintManager {
    static final List<String> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobs.add(printJobName);
        return null;
    }
}
