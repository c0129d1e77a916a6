/*
 * Stand-in for com.epson.lwprint.sdk.LWPrintDataProvider from the Epson LW-Print SDK. This is not
 * Epson's code: it is a small replacement written from the app's implementations. LWPrint pulls a
 * print job from it; page indexes start at 1.
 */
package com.epson.lwprint.sdk;

import android.graphics.Bitmap;

import java.io.InputStream;

public interface LWPrintDataProvider {

    void startOfPrint();

    void endOfPrint();

    void startPage();

    void endPage();

    int getNumberOfPages();

    InputStream getFormDataForPage(int pageIndex);

    String getStringContentData(String contentName, int pageIndex);

    Bitmap getBitmapContentData(String contentName, int pageIndex);
}
