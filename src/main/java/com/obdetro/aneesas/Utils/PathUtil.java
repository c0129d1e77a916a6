/*
 * Turns an image Uri from a picker or camera into a filesystem path string, or null when none can
 * be found. getPath first handles document Uris by their provider authority (external storage,
 * downloads or media). It builds the path directly or turns the document id into a downloads or
 * MediaStore content Uri. It then falls back to plain content and file schemes. Each content
 * lookup goes through getDataColumn, which reads the DATA column of the first matching row.
 */
package com.obdetro.aneesas.Utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind an image Uri from the gallery picker or the camera.
 */
public class PathUtil {

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // An external-storage id is volume:relative path. The primary volume maps to the
            // external storage directory and any other volume to /storage/volume/, e.g.
            // "SD:Pictures/a.jpg" gives "/storage/SD/Pictures/a.jpg".
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // "primary:DCIM/photo.jpg"
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]))
                    return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
                return "/storage/" + split[0] + "/" + (split.length > 1 ? split[1] : "");
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A raw: id already holds the path after its four-character prefix. Otherwise the
                // id must be a numeric row id, appended to the public downloads Uri; a non-numeric
                // id returns null instead of throwing.
                if (docId.startsWith("raw:"))
                    return docId.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // "image:1234"
                String[] split = docId.split(":");
                Uri contentUri;
                // The type before the colon picks the MediaStore table, and any type other than
                // video or audio falls to images. The part after the colon is bound to the _id
                // selection, e.g. "image:1234" queries images with _id 1234.
                if ("video".equals(split[0]))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(split[0]))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                else
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every return path. A null cursor, an empty
        // result or a missing DATA column (index -1) all end in null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0)
                    return cursor.getString(index);
            }
        }
        return null;
    }
}
