package com.syvetor.basis.utils.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Set;

/** Source ids kept in the app's preferences (under a hidden key, "" here). */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class SourceStoreImplTest {

    /** The app's preferences as the next start reads them from their file. */
    private static SharedPreferences nextStart(Context context) throws Exception {
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        File file = context.getSharedPreferencesPath(PreferenceManager.getDefaultSharedPreferencesName(context));
        return ReflectionHelpers.callConstructor(Class.forName("android.app.SharedPreferencesImpl").asSubclass(SharedPreferences.class),
                from(File.class, file), from(int.class, Context.MODE_PRIVATE));
    }

    @Test
    public void addedIdsAreKeptWithTheOnesBefore() {
        BasisTestEnv.app();

        SourceStoreImpl.getInstance().addSourceIds(Set.of("s1"));
        SourceStoreImpl.getInstance().addSourceIds(Set.of("s2", "s3"));

        assertTrue(SourceStoreImpl.getInstance().containsSourceId("s1"));
        assertTrue(SourceStoreImpl.getInstance().containsSourceId("s3"));
    }

    @Test
    public void anIdAddedToTheStoredOnesIsSavedForTheNextStart() throws Exception {
        Context app = BasisTestEnv.app();

        SourceStoreImpl.getInstance().addSourceId("s1");
        SourceStoreImpl.getInstance().addSourceId("s2");

        assertEquals(Set.of("s1", "s2"), nextStart(app).getStringSet("", null));
    }
}
