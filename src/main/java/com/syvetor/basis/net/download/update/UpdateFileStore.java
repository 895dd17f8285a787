/*
 * Gives the update library's FileStore per-app file locations: a cache directory named after
 * appName that holds an APK file and a version file for each version name. Each lookup first
 * queues an asynchronous cleanup of that directory, then creates the directory and returns the
 * file inside it.
 */
package com.syvetor.basis.net.download.update;

import appupdate.lib.core.base.model.UpdateInfo;
import appupdate.lib.core.base.store.FileStore;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.CachedExecutor;
import com.syvetor.vipgift.StringDecoder;

import java.io.File;

/**
 * UpdateFileStore
 * 升级所有用的到地址存储
 *
 */
public class UpdateFileStore extends FileStore {

    private final String appName;

    public UpdateFileStore(String appName) {
        this.appName = appName;
    }

    public static File getUpdateDir(String appName) {
        // Falls back to the internal cache when getExternalCacheDir returns null.
        File dir = AppContextHolder.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = AppContextHolder.getContext().getCacheDir();
        }

        // The decoded segment is appended to the cache path, and appName becomes the child
        // directory under it.
        return new File(dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
    }

    public static String getApkName(String version) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + version;
    }

    public static String getVersionFileName(String version) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + version;
    }

    // 清除当前目录下 除了 currVersion 文件 外的文件
    private File prepareDir(String currVersion) {
        // Returns at once while the deletion runs later on CachedExecutor. The cleanup skips
        // subdirectories and the file named currVersion, so it cannot remove the file the caller
        // is about to use.
        File dir = getUpdateDir(appName);
        CachedExecutor.getInstance().execute(() -> {
            File[] files = dir.listFiles();
            // listFiles returns null, for example when the directory does not exist yet, and then
            // nothing is deleted.
            if (files != null) {
                for (File file : files) {
                    if (!file.isDirectory() && !file.getName().equals(currVersion)) {
                        file.delete();
                    }
                }
            }
        });
        return dir;
    }

    @Override
    public File getApkFile(UpdateInfo updateInfo) {
        File dir = prepareDir(getApkName(updateInfo.getVersionName()));
        // getUpdateDir only builds the path, so the directory is created here before the file
        // inside it is returned.
        dir.mkdirs();
        return new File(dir, getApkName(updateInfo.getVersionName()));
    }

    @Override
    public File getVersionFile(UpdateInfo updateInfo) {
        File dir = prepareDir(getVersionFileName(updateInfo.getVersionName()));
        dir.mkdirs();
        return new File(dir, getVersionFileName(updateInfo.getVersionName()));
    }

}
