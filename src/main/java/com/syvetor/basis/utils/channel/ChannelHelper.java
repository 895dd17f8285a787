/*
 * Resolves and stores the app's distribution channel as a numeric string. getChannel tries, in
 * order, the cached static channelName, ChannelReader, and a field taken from an entry name inside
 * the installed APK. A non-numeric result is replaced by a stored preference value when tracking
 * is enabled, and otherwise by the default, StorageConfig.indexVersion. The result is cached in
 * channelName for later calls. setChannel and readSavedChannel write and read an int under
 * channelKey in the default shared preferences.
 */
package com.syvetor.basis.utils.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.syvetor.basis.channel.ChannelReader;
import com.syvetor.basis.constants.StorageConfig;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    private static final String channelKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Public and static: any non-empty value here makes getChannel return it at once.
     */
    public static String channelName;
    /**
     * null means the APK has not been scanned yet; loadChannelFromApk always leaves it non-null
     * (at least ""), so getChannel does not scan again.
     */
    private static String channelEntryName;


    /**
     * Fallback channel, used when no numeric channel is found and when setChannel receives -1.
     */
    private static int defaultChannel = StorageConfig.indexVersion;


    private static void saveChannel(Context context, int channel) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = p.edit();
        editor.putInt(channelKey, channel);
        editor.apply();
    }

    /**
     * Scans the installed APK for an entry whose name carries the channel.
     */
    private static synchronized void loadChannelFromApk(Context context) {
        // sourceDir is the path of the installed APK, which is opened as a zip archive.
        String apkPath = context.getApplicationInfo().sourceDir;
        String entryNameStart = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ZipFile apkFile = null;

        try {
            apkFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = apkFile.entries();
            // Every entry is checked, so when several entries match the prefix the last one seen
            // wins.
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // An entry containing this marker ends the scan through the catch below, keeping
                // any match found before it.
                if (entryName.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (entryName.startsWith(entryNameStart)) {
                    channelEntryName = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Set even after a failure so that getChannel can split it and skips another scan.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        channelName = ChannelReader.getChannelName(context);
        if (TextUtils.isEmpty(channelName)) {
            if (channelEntryName == null) {
                loadChannelFromApk(context);
            }
            // The channel is the second field of the split entry name; with fewer than two fields
            // it stays empty, which then fails the numeric check below.
            String[] channelEntryNameFields = channelEntryName.split(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            channelName = "";
            if (channelEntryNameFields.length >= 2) {
                channelName = channelEntryNameFields[1];
            }
        }
        // a channel must be numeric; otherwise fall back to the stored or default one
        try {
            // Only checks that the value parses as an int and keeps the string itself unchanged;
            // an empty name also throws here and reaches the fallback.
            Integer.parseInt(channelName);
        } catch (Exception e) {
            if (FeatureFlags.isTrackingEnabled()) {
                channelName = SharedPrefsHelper.getInstance().
                        getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channelName)) {
                channelName = String.valueOf(defaultChannel);
            }
        }
        return channelName;
    }

    public static void setChannel(Context context, int channel) {
        // -1 selects defaultChannel.
        if (channel == -1) {
            saveChannel(context, defaultChannel);
        } else {
            saveChannel(context, channel);
        }
    }

    private static int readSavedChannel(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defaultChannel when nothing has been saved.
        int c = p.getInt(channelKey, defaultChannel);
        return c;
    }

}
