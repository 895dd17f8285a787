/*
 * Finds, creates and deletes rows in the shared Downloads and Images MediaStore collections. It
 * gets its ContentResolver from the app-wide Context in AppContextHolder. Every lookup takes the
 * same steps: build a selection with StringDecoder, query the collection, read the id from column
 * 0 of the first row, append it to the collection URI, then close the cursor. The get-or-insert
 * methods insert a new ContentValues row only when that lookup finds nothing, and deleteDownload
 * deletes whatever queryDownloadUri returns. Needs API 29 (Q), the level that added
 * MediaStore.Downloads.
 */
package com.syvetor.basis.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Both are external-volume collection URIs, and every URI handed back is one of them with a
     * row id appended. For example, id 42 gives downloadsUri followed by "/42".
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns the URI of the first matching Downloads row, or null when the cursor is null or
     * empty.
     */
    public static Uri queryDownloadUri(String downloadName) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] values = {};
        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                values,
                null
        );
        Uri queryUri = null;
        // moveToFirst is false on an empty result. Only the first row is used even if several
        // match, so duplicates resolve to whichever row the provider returns first.
        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 is read as the row id that forms the returned URI.
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        // The cursor is closed on both the hit and the miss path, and a null cursor simply leaves
        // queryUri null.
        if (cursor != null) {
            cursor.close();
        }
        return queryUri;
    }

    // Returns the matching image entry, or inserts a new one when none is found.
    public static Uri getOrInsertImageUri(String fileName, String downloadName, String path) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] values = {};
        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                values,
                null
        );
        Uri queryUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // An existing row wins, and a hit returns before any ContentValues are built.
        if (queryUri != null) {
            return queryUri;
        }
        // Fills four columns: fileName, downloadName, path, and a fixed decoded value. All the
        // column keys come from StringDecoder.
        ContentValues newImage = new ContentValues();
        newImage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        newImage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadName);
        newImage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        newImage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // insert returns the new row's URI, or null if the provider rejects the row, and that
        // value is returned unchanged.
        Uri inserUri = resolver.insert(
                imagesUri,
                newImage
        );
        return inserUri;
    }

    // Returns the matching download entry, or inserts a new one when none is found.
    public static Uri getOrInsertDownloadUri(String fileName, String downloadName, String path, String mimeType) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] values = {};
        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                values,
                null
        );
        Uri queryUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // A hit returns here, so an insert happens only on a miss.
        if (queryUri != null) {
            return queryUri;
        }
        // Same four-column layout as the image insert, except the fourth value is the caller's
        // mimeType.
        ContentValues newDownload = new ContentValues();
        newDownload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        newDownload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadName);
        newDownload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        newDownload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        Uri insertUri = resolver.insert(
                downloadsUri,
                newDownload
        );
        return insertUri;
    }

    /**
     * Same steps as queryDownloadUri, but against the Images collection.
     */
    public static Uri queryImageUri(String name) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] values = {};
        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                values,
                null
        );
        Uri queryUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return queryUri;
    }

    /**
     * Deletes through the single row URI from queryDownloadUri, so at most that one first-matched
     * row is removed. When the lookup finds nothing, no delete is issued.
     */
    public static void deleteDownload(String name) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        Uri uri = queryDownloadUri(name);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }
}
