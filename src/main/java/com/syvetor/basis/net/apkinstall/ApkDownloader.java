/*
 * Downloads APKs through the system DownloadManager, installs each finished download that this
 * instance enqueued, and reports installs of packages marked for launch. enqueueDownloadAsync runs
 * enqueueDownload on a new thread, which records the download id and package name in thread-safe
 * collections. The completion receiver queries the file URI, installs it and drops the package
 * from the pending list; the package receiver removes matched packages from the launch list. Once
 * both lists are empty, unregisterAll unregisters both receivers, clears all state and resets the
 * singleton, so the next getInstance builds and registers a fresh one.
 */
package com.syvetor.basis.net.apkinstall;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApkDownloader {

    /**
     * Subdirectory passed to getExternalFilesDir and setDestinationInExternalFilesDir, built once
     * from the standard downloads directory name and a decoded segment.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    private List<String> pendingPackages;     // 正在下载包名，下载完成移除
    private List<String> launchPackages;      // 需要唤起app
    /**
     * Lets the completion receiver find which pending package belongs to a finished download id.
     */
    private ConcurrentHashMap<Long, String> downloadIdToPackage;
    /**
     * Ids enqueued by this instance; a completion broadcast for any other id is not installed.
     */
    private Set<Long> enqueuedDownloadIds;

    // volatile 禁止指令重排
    private static volatile ApkDownloader instance;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageReceiver;

    private DownloadManager downloadManager;

    /**
     * Registers both receivers at once, so they are active from the first getInstance call, even
     * before any download is enqueued.
     */
    private ApkDownloader(Context context) {
        appContext = context.getApplicationContext();

        // 线程安全 取回来的永远是最新值！，value 值会变
        pendingPackages = Collections.synchronizedList(new ArrayList<>());
        launchPackages = Collections.synchronizedList(new ArrayList<>());
        downloadIdToPackage = new ConcurrentHashMap<>();
        enqueuedDownloadIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
        registerReceivers();
    }


    /**
     * Double-checked locking on the class. Only the first caller's context is used; after
     * unregisterAll clears instance, the next call creates and registers a new object.
     */
    public static ApkDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader(context);
                }
            }
        }
        return instance;
    }

    private Context appContext;

    /**
     * Runs on the worker thread started by enqueueDownloadAsync. Example: a null fileName yields a
     * name made from the current time in milliseconds, and the fixed suffix is then appended if it
     * is missing.
     */
    private void enqueueDownload(final String fileName, String targetUrl, String packageName, boolean needLaunch) {
        // Fetched lazily and kept for later calls; the completion receiver reads this same field
        // to query results.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(targetUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String name = fileName;
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
            if (!name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                name += StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            File exist = appContext.getExternalFilesDir(downloadDir + File.separator + name);
            if (exist.exists()) {
                exist.delete();     // 删除已存在的同名文件
            }
            // The existing entry is removed before the destination is set, so the new download is
            // saved under the same name.
            request.setDestinationInExternalFilesDir(appContext, downloadDir, name);
            request.setDescription((fileName != null ? fileName : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            // Any failure from parsing through enqueue jumps to the catch, and then nothing is
            // recorded for this download.
            long downloadId = downloadManager.enqueue(request);        //将任务交给系统下载器，返回唯一任务id用于结果回调
            enqueuedDownloadIds.add(downloadId);
            // Only a non-empty package name is tracked. Without one the download is still
            // installed on completion, but nothing is added that would keep the receivers
            // registered.
            if (!TextUtils.isEmpty(packageName)) {
                downloadIdToPackage.put(downloadId, packageName);
                pendingPackages.add(packageName);
                // Keeps the receivers registered until the package receiver sees this package
                // arrive.
                if (needLaunch) {
                    launchPackages.add(packageName);
                }
            }
        } catch (Exception e) {
            // This method runs on a worker thread and a Toast must be shown on the main thread, so
            // the message is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(appContext, fileName + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }


    /**
     * Called after each completion and each launch match; any entry left in either list keeps both
     * receivers alive.
     */
    private void stopIfIdle() {
        if (pendingPackages.isEmpty() && launchPackages.isEmpty()) {
            // 没有等待回调，直接取消
            unregisterAll();
        }
    }

    private void registerReceivers() {

        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast goes to the analytics helper before the action is checked.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The data URI's scheme-specific part is taken as the package name; packages
                    // not in launchPackages are ignored and do not affect unregistering.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (launchPackages.contains(packageName)) {
                        WxPayReporter.reportInstalled(context, packageName);
                        launchPackages.remove(packageName);
                        stopIfIdle();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, filter);


        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Defaults to -1 when the extra is missing.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    // remove both tests membership and consumes it, so repeated broadcasts for the
                    // same id install at most once.
                    boolean enqueuedHere = enqueuedDownloadIds.remove(downloadId);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePathUri = null;
                    try {
                        // If downloadManager is still null, this throws and the catch leaves
                        // filePathUri null, so nothing is installed.
                        cursor = downloadManager.query(query);
                        // Only the first row is read; an empty cursor leaves filePathUri null and
                        // skips installation.
                        if (cursor.moveToFirst()) {
                            filePathUri =
                                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }

                    }

                    // Installs only when a URI was found and the id came from this instance.
                    if (filePathUri != null && enqueuedHere) {
                        AppContextHolder.installApk(filePathUri, appContext);
                    }

                    // For an id with no package, get returns null and removing null changes
                    // nothing, but stopIfIdle still runs and can unregister when both lists are
                    // empty.
                    String packageName = downloadIdToPackage.get(downloadId);
                    pendingPackages.remove(packageName);
                    stopIfIdle();
                }
            }
        };

        // Both receivers are registered on the application context, and unregisterAll uses that
        // same context.
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));

    }

    /**
     * Calling unregisterReceiver twice for the same receiver throws IllegalArgumentException.
     * Clearing instance stops release from calling this again on the same object.
     */
    private void unregisterAll() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        pendingPackages.clear();
        launchPackages.clear();
        downloadIdToPackage.clear();
        enqueuedDownloadIds.clear();
        instance = null;
    }

    /**
     * Does nothing when no instance exists.
     */
    public static void release() {
        if (instance != null) {
            instance.unregisterAll();
        }
    }

    // 在新线程中加入下载队列
    public void enqueueDownloadAsync(final String fileName, final String targetUrl, final String packageName, final boolean needLaunch) {
        // Each call starts its own thread, so concurrent enqueues rely on the synchronized lists
        // and the concurrent map and set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(fileName, targetUrl, packageName, needLaunch);
            }
        }).start();
    }


}
