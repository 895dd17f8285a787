/*
 * Stores the Application handed to init in a static field and returns it as both application and
 * context. It also checks whether WeChat or Alipay is available and starts the installer for an
 * APK file. The Alipay check reads the stored application directly, so init must have run before
 * it.
 */
package com.syvetor.basis.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.syvetor.basis.constants.StorageConfig;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Holds the running Application; the Application hands itself over in onCreate with {@link #init(Application)}.
 */
public class AppContextHolder {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String ALIPAY_SCHEME = "alipays://platformapi/startApp";
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isWeixinInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, StorageConfig.resolveSecondName()).isWXAppInstalled();
    }

    public static boolean isAlipayInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ALIPAY_SCHEME));
        // resolveActivity returns null when no installed app handles the scheme, which is how a
        // missing Alipay is detected.
        return intent.resolveActivity(application.getPackageManager()) != null;
    }

    /** Opens the system installer for a downloaded APK (a file:// uri as DownloadManager reports it). */
    public static void installApk(String uri, Context context) {
        Uri fileUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX,
                    new File(fileUri.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(fileUri, APK_MIME_TYPE);
        context.startActivity(intent);
    }
}
