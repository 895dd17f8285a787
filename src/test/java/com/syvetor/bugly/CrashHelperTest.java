/*
 * Checks that CrashReporter.init hands Bugly a strategy with the given channel and the app's
 * package. It also checks that the strategy's crash callback writes the crash into a log through
 * the media store's Downloads collection. A shadow records the strategy instead of starting Bugly.
 * A small content provider and a registered output stream capture what is written.
 */
package com.syvetor.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.syvetor.main.MainTestEnv;
import com.syvetor.main.launch2.CrashReporter;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;

/** Bugly crash reporting and the crash log kept in Downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashHelperTest.ShadowCrashReport.class)
public class CrashHelperTest {

    /** Bugly as far as the app hands it its settings. */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        /**
         * Static because the shadowed method is static; it holds the last strategy passed in, for
         * the test to read.
         */
        static CrashReport.UserStrategy strategy;

        @Implementation
        protected static void initCrashReport(Context context, String appId, boolean debug, CrashReport.UserStrategy s) {
            // Only the strategy is kept, and nothing of Bugly itself runs.
            strategy = s;
        }
    }

    /** The media store: a new download gets row 1. */
    public static class Downloads extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert answers row 1, so the new download's uri is the given content uri with
            // id 1. That is where the test registers its output stream.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void crashReportingStartsAndKeepsCrashLog() {
        // The first argument comes back below as the strategy's channel.
        CrashReporter.getInstance().init("7", "1.0", "2");
        CrashReport.UserStrategy strategy = ShadowCrashReport.strategy;
        assertEquals("7", strategy.getAppChannel());
        assertEquals(MainTestEnv.app().getPackageName(), strategy.getAppPackageName());

        // Registers the provider under the media store authority, so inserts into Downloads reach
        // it.
        Robolectric.setupContentProvider(Downloads.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Writes to row 1 of Downloads land in this in-memory stream.
        shadowOf(MainTestEnv.app().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), log);
        // Drives the strategy's crash callback directly, as a crash would.
        strategy.getCrashHandleCallback().onCrashHandleStart(0, "Type", "Message", "Stack");
        // Only the tail is checked: the log must end with type, message and stack, one per line.
        assertTrue(log.toString().endsWith("Type\nMessage\nStack\n"));
    }
}
