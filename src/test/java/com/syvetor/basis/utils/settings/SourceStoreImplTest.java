/*
 * Checks that addSourceIds merges new ids into the ids already stored in the preferences instead
 * of replacing the earlier set.
 */
package com.syvetor.basis.utils.settings;

import static org.junit.Assert.assertTrue;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/** Source ids kept in the app's preferences (under a hidden key, "" here). */
@RunWith(RobolectricTestRunner.class)
public class SourceStoreImplTest {

    @Test
    public void addedIdsAreKeptWithTheOnesBefore() {
        BasisTestEnv.app();

        SourceStoreImpl.getInstance().addSourceIds(Set.of("s1"));
        // The second call adds two other ids, and s1 from the first call must still be present
        // afterwards.
        SourceStoreImpl.getInstance().addSourceIds(Set.of("s2", "s3"));

        assertTrue(SourceStoreImpl.getInstance().containsSourceId("s1"));
        assertTrue(SourceStoreImpl.getInstance().containsSourceId("s3"));
    }
}
