/*
 * Appends timestamped, leveled log lines to a text file under the shared Downloads area, on one
 * background thread so callers never wait on file I/O. log() is the entry point and writes only
 * while FeatureFlags.isTrackingEnabled() is true. On Android Q and later the file is reached
 * through a MediaStore Uri: each write reads the old content back and writes it out again,
 * followed by the new entry. On older versions the entry is appended straight to a File, which is
 * deleted first once it grows past maxFileSize. The file name holds the class-load time, so each
 * process run gets its own file.
 */
package com.syvetor.basis.filelog;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.media.MediaStoreHelper;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger {

    /**
     * Counted in chars, not bytes, since it sizes the char buffer used to copy old content.
     */
    private static final int bufferSize = 512 * 1024;
    private static final String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on first use in writeLog; a single thread runs the writes one at a time in the order
     * they were queued.
     */
    private static ExecutorService executor;
    /**
     * Used as the size limit by both branches of writeLog.
     */
    public static final long maxFileSize = 512 * 1024 * 1024; // 512 MB in bytes

    private static final String logPath = Environment.DIRECTORY_DOWNLOADS + File.separator + StorageConfig.indexPath + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Returns -1 for a missing file, so a missing file never counts as over the limit.
     */
    private static long fileSize(File file) {
        if (!FileUtils.isFileExists(file)) {
            return -1;
        }

        return file.length();
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // A value with fewer than 13 digits is taken as seconds and multiplied by 1000 to get
        // milliseconds.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000L;
        }
        // A new formatter is built on each call, so no formatter state is shared.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(timestamp));
    }

    private static void writeLog(String level, String tag, String log) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaStoreHelper.getOrInsertDownloadUri(fileName, fileName, logPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                    InputStreamReader in = null;
                    OutputStreamWriter out = null;
                    try {
                        InputStream inputStream = resolver.openInputStream(uri);
                        // Old content is kept only while available() is below maxFileSize;
                        // otherwise the reader stays null and the file is rewritten holding just
                        // the new entry, which resets its size.
                        if (inputStream != null && inputStream.available() < maxFileSize) {
                            in = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        out = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                    } catch (Exception ignored) { }

                    // Without an output stream the entry cannot be written, so the task ends here.
                    if (out == null) {
                        return;
                    }
                    String logEntry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, log);
                    try {
                        char[] buffer = new char[bufferSize];
                        if (in != null) {
                            int byteNumber;
                            // Writes the old content back first, so that the new entry ends up
                            // after it and the write acts as an append.
                            while ((byteNumber = in.read(buffer)) != -1) {
                                out.write(buffer, 0, byteNumber);
                            }
                        }
                        out.write(logEntry);
                    } catch (IOException ignored) { }
                    finally {
                        // Closing the writer flushes the buffered stream, so the entry is only on
                        // disk after this step.
                        try {
                            out.close();
                        } catch (IOException ignored) { }
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) { }
                        }
                    }
                }
            } else {
                File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StorageConfig.indexPath + File.separator + fileName);
                // Deleting an oversized file before writing means the new file starts with this
                // entry.
                if (logFile.exists() && fileSize(logFile) > maxFileSize) {
                    FileUtils.delete(logFile);
                }
                // The true flag appends to the file instead of replacing it.
                FileIOUtils.writeFileFromString(logFile, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, log), true);
            }
        });
    }

    public static void log(String tag, String content) {
        if (FeatureFlags.isTrackingEnabled()) {
            writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, content);
        }
    }

}
