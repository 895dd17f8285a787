/*
 * Wraps the Bugly CrashReport SDK. init configures an upload strategy and starts reporting, and
 * the static helpers forward caught exceptions, trigger test crashes and read version or process
 * details. init uses readProcessName to decide whether this process uploads, and it hands
 * crash-time extra data to the supplied provider. Any exception inside init is printed and not
 * rethrown.
 */
package com.syvetor.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * 崩溃统计辅助类
 */
public class CrashHelper {

    public interface CrashExtraProvider {

        /**
         * Called at crash time with the SDK's crash type and details; the returned map is passed
         * back to the SDK.
         */
        Map<String, String> getExtraInfo(int type, String crashType, String error, String lastLog);
    }

    /**
     * 上报异常
     *
     * @param e 异常
     */
    public static void reportException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * 初始化
     */
    public static void init(final Context ctx, final String channel, final String deviceId,
                            final String deviceModel, final String version, final String build, boolean debugMode,
                            final CrashExtraProvider provider) {
        try {

            final String packageName = ctx.getPackageName();
            final String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(ctx);

            // 是否上报主进程
            boolean isMainProcess = processName == null || processName.equals(packageName);
            strategy.setUploadProcess(isMainProcess);
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);

            //设置渠道
            strategy.setAppChannel(channel);
            // The reported version is a decoded format pattern filled with version, then build.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    version, build));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public synchronized Map<String, String> onCrashHandleStart(int type, String s, String s1, String s2) {
                    return provider.getExtraInfo(type, s, s1, s2);
                }
            });
            // The app ID comes from the application's manifest meta-data under a decoded key; a
            // missing package or meta-data bundle throws and lands in the catch below.
            CrashReport.initCrashReport(ctx,
                    ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString(
                            StringDecoder.decode(new byte[]{}, new byte[]{})), debugMode, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取进程名字
     */
    public static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            // Opens a file whose path is the pid placed between two decoded strings, and reads
            // only its first line.
            cmdlineReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String line = cmdlineReader.readLine();
            // A null or empty line is returned as it is; any other line is trimmed, and any read
            // error yields null.
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 触发java崩溃
     */
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    /**
     * 触发native崩溃
     */
    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    /**
     * 触发ANR崩溃
     */
    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * return 返回版本号
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.
                    getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);

            // Returns null when no package info comes back but an empty string when the package is
            // not found, so callers face two different failure values.
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
