/*
 * Hooks crash reporting into the app and, while tracking is enabled, saves the error type, message
 * and stack that CrashHelper hands its provider as a text file. init passes the context, channel,
 * device id, model and version strings to CrashHelper together with that provider, which builds
 * the report and picks a writer by Android version. On API 29 and up the file goes through
 * MediaStore into a Downloads subfolder; below that it is written to a path under external
 * storage. Exceptions while writing are caught and dropped.
 */
package com.syvetor.main.launch2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.media.MediaStoreHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.bugly.CrashHelper;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class CrashReporter {
    private static final int MAX_LOG_BYTES = 512 * 1024;

    /**
     * Holder idiom: class initialization creates INSTANCE lazily and thread-safely on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final CrashReporter INSTANCE = new CrashReporter();
    }

    public static CrashReporter getInstance() {
        return CrashReporter.SingletonHolder.INSTANCE;
    }

    /**
     * Reads AppContextHolder's context immediately for the device id, so that context must be set
     * before this runs.
     */
    public void init(
            String channel,
            String cVersionName,
            String pVersionCode
    ) {
        final Context appContext = AppContextHolder.getContext();
        // The tracking flag is read here for CrashHelper and again inside the provider, so the
        // export follows its value at callback time.
        CrashHelper.init(appContext, channel, DeviceCapability.getDeviceId(appContext),
                Build.MODEL, cVersionName,
                pVersionCode, FeatureFlags.isTrackingEnabled(), new CrashHelper.CrashExtraProvider() {
                    @Override
                    public Map<String, String> getExtraInfo(int crashType, String errorType, String errorMessage, String errorStack) {
                        if (FeatureFlags.isTrackingEnabled()) {
                            // The body is type, message and stack, each ending in a newline; a
                            // null part appends as the text null.
                            StringBuilder libsCrashDataBuilder = new StringBuilder();
                            libsCrashDataBuilder.append(errorType).append("\n");
                            libsCrashDataBuilder.append(errorMessage).append("\n");
                            libsCrashDataBuilder.append(errorStack).append("\n");
                            String libsCrashData = libsCrashDataBuilder.toString();
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                            // Q is API 29, where scoped storage applies, so newer devices write
                            // through MediaStore rather than a raw file path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveToDownloads(libsCrashData);
                            } else {
                                saveToExternalStorage(libsCrashData);
                            }
                        }
                        // Always returns null: the provider contributes no map and acts only
                        // through the file it writes.
                        return null;
                    }
                });
    }

    @RequiresApi(api = 29)
    private void saveToDownloads(String content) {
        // Relative path under the public Downloads directory: indexPath, then a folder name from
        // StringDecoder.
        String downloadsPath = Environment.DIRECTORY_DOWNLOADS + File.separator + StorageConfig.indexPath + File.separator
                + StringDecoder.decode(new byte[] {}, new byte[] {});
        // The name joins a decoded prefix, the current millisecond count and a decoded suffix, so
        // reports made in different milliseconds get distinct names.
        String downloadsFileName = StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis()
                + StringDecoder.decode(new byte[] {}, new byte[] {});

        try {
            // The file name is passed for two of the arguments; a null Uri means no entry was
            // obtained and the report is dropped.
            Uri contentUri = MediaStoreHelper.getOrInsertDownloadUri(downloadsFileName, downloadsFileName,
                    downloadsPath, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (contentUri != null) {
                ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                // Closing crashWriter in the finally block also closes this stream, because the
                // writers wrap it.
                OutputStream outputStream = resolver.openOutputStream(contentUri);
                Writer crashWriter = new OutputStreamWriter(new BufferedOutputStream(outputStream),
                        StandardCharsets.UTF_8);
                try {
                    // Header first: a decoded prefix, the current Date text and a newline, then
                    // the body.
                    crashWriter.write(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    crashWriter.write(new Date().toString());
                    crashWriter.write("\n");
                    crashWriter.write(content);
                    crashWriter.flush();
                } catch (IOException ioException) {
                    // Intentionally ignore report write failures.
                } finally {
                    try {
                        crashWriter.close();
                    } catch (IOException ioException) {
                        // Intentionally ignore close failures for optional crash report output.
                    }
                }
            }
        } catch (Exception exception) {
            // Intentionally ignore crash report export failures.
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void saveToExternalStorage(String content) {
        try {
            // Path: external storage root, indexPath, a decoded folder, then a decoded prefix, the
            // millisecond count and a decoded suffix.
            String path = Environment.getExternalStorageDirectory() + File.separator +
                    StorageConfig.indexPath + File.separator +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + File.separator + StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis() + StringDecoder.decode(new byte[] {}, new byte[] {});

            File f = new File(path);
            // Creates missing parent folders and the file; its result is ignored, and a failure
            // surfaces when FileOutputStream tries to open the file.
            FileUtils.createOrExistsFile(f);
            FileOutputStream fos = new FileOutputStream(f, true);

            // replaceAll reads the decoded pattern as a regular expression and turns each match
            // into a newline.
            String logString = content.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "\n");
            writeLog(fos, logString);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Intentionally ignore report write failures.
        }
    }

    /**
     * Writes a header and the log, then flushes but leaves closing to the caller; a null log
     * writes nothing.
     */
    private void writeLog(OutputStream s, String log) throws IOException {
        if (log == null)
            return;

        // The separator comes from a system property; when that property is unset it falls back to
        // a newline.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (lineSeparator == null)
            lineSeparator = "\n";

        // An unsupported charset name throws UnsupportedEncodingException, an IOException that
        // saveToExternalStorage catches with the rest.
        Writer writer = new OutputStreamWriter(s, StringDecoder.decode(new byte[] {}, new byte[] {}));
        writer.write(StringDecoder.decode(new byte[] {}, new byte[] {}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        writer.write(log);
        writer.flush();
    }
}
