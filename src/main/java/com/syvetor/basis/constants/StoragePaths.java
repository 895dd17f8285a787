/*
 * Builds two strings when the interface initializes. One is the external storage root. The other
 * is a relative path that joins the pictures directory name, a decoded segment and
 * StorageConfig.indexPath with File.separator.
 */
package com.syvetor.basis.constants;

import android.os.Environment;

import com.syvetor.vipgift.StringDecoder;

import java.io.File;

public interface StoragePaths {
    String externalRoot = Environment.getExternalStorageDirectory().getPath();
    String primaryPath = resolvePrimaryPath();

    private static String resolvePrimaryPath() {
        return Environment.DIRECTORY_PICTURES + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StorageConfig.indexPath;
    }
}
