/*
 * Tests ApkDownloader. enqueueDownloadAsync(name, url, package, flag) hands a request to the
 * download manager, and a later package broadcast for that package leads to the app being
 * launched. setUp wraps the app context so the hidden service name resolves to the download
 * manager. It also clears the singleton field "instance", so each test builds a new downloader on
 * the context it passes in.
 */
package com.syvetor.basis.net.apkinstall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An APK handed to the system downloader; once its app is installed it is launched. The download
 * service, the actions and the scheme go by hidden names (""), so the context answers that name with the
 * download service and the package broadcast uses "".
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {

    private Context context;
    private DownloadManager downloads;

    @Before
    public void setUp() {
        // The wrapped context answers the hidden name with the download service; downloads is that
        // same manager, and its shadow records requests.
        context = BasisTestEnv.withService(BasisTestEnv.app(), Context.DOWNLOAD_SERVICE);
        downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        BasisTestEnv.reset(ApkDownloader.class, "instance");
    }

    @Test
    public void apkIsEnqueuedAndTheInstalledAppLaunched() {
        // The request is only recorded by the shadow download manager, so this address is never
        // fetched.
        String url = "http://127.0.0.1:9/a112.apk";
        ApkDownloader downloader = ApkDownloader.getInstance(context);

        downloader.enqueueDownloadAsync("a112", url, context.getPackageName(), true);
        // The enqueue happens asynchronously, so the test polls until the shadow manager holds one
        // request.
        BasisTestEnv.waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        assertEquals(Uri.parse(url), shadowOf(shadowOf(downloads).getRequest(0)).getUri());

        // The broadcast uses the hidden action and a URI of the hidden scheme carrying the package
        // passed at enqueue. Idling the main looper lets the receiver run before the launch is
        // checked.
        context.sendBroadcast(new Intent("", Uri.fromParts("", context.getPackageName(), null)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent launched = shadowOf(BasisTestEnv.app()).getNextStartedActivity();
        assertEquals(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent(),
                launched.getComponent());
    }

    @Test
    public void downloadThatCannotStartIsToldInAToast() {
        // This downloader is built on the plain app context, not on setUp's wrapper, and the
        // download cannot start. The toast shows the name passed first.
        ApkDownloader.getInstance(BasisTestEnv.app()).enqueueDownloadAsync("b112", "http://127.0.0.1:9/b.apk", "p", false);

        BasisTestEnv.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("b112", ShadowToast.getTextOfLatestToast());
    }
}
