/*
 * Tests UpdateFileStore. getUpdateDir gives a folder for a name under the app's external cache,
 * and getApkFile returns the file named after the asked version inside that folder. A stale "1.0"
 * file made beforehand is removed when "2.0" is asked for.
 */
package com.syvetor.basis.net.download.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import appupdate.lib.core.base.model.UpdateInfo;

/** Update files live in the app's cache folder, one version at a time. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFileStoreTest {

    @Test
    public void apkFileOfAVersionIsInTheCacheAndOtherVersionsGo() throws Exception {
        Application app = BasisTestEnv.app();
        File dir = UpdateFileStore.getUpdateDir("u113");
        assertTrue(dir.getPath().startsWith(app.getExternalCacheDir().getPath()));
        // The folder may not exist yet; it is created so the stale file can be made inside it.
        dir.mkdirs();
        File old = new File(dir, "1.0");
        assertTrue(old.createNewFile());

        File apk = new UpdateFileStore("u113").getApkFile(new UpdateInfo("2.0"));

        assertEquals(new File(dir, "2.0"), apk);
        // The old file may still exist when getApkFile returns, so the test polls until it is
        // gone.
        BasisTestEnv.waitFor(() -> !old.exists());
    }
}
