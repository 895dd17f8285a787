/*
 * Tests PhoneIdCodec's static helpers. currentDeviceDigit reads the phone id stored in secure
 * settings and gives the bucket of its last character. groupContainsCurrent tells whether that
 * bucket's digit appears in a digit string. mod8Value maps one character to its bucket, and
 * groupIndex maps an id to 1–100. buildTimestampId makes an id that lands in a given bucket.
 */
package com.syvetor.basis.phoneid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.syvetor.basis.BasisTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device bucket (1-8) and group index (1-100) from the phone id. */
@RunWith(RobolectricTestRunner.class)
public class PhoneIdCodecTest {

    @Test
    public void deviceBucketComesFromTheLastCharOfThePhoneId() {
        // "3f9a" ends in 'a', which gives bucket 3. Bucket 3 is in "135" but not in "24".
        Settings.Secure.putString(BasisTestEnv.app().getContentResolver(), "", "3f9a");

        assertEquals(3, PhoneIdCodec.currentDeviceDigit());
        assertTrue(PhoneIdCodec.groupContainsCurrent("135"));
        assertFalse(PhoneIdCodec.groupContainsCurrent("24"));
    }

    @Test
    public void bucketsAndGroupIndexes() {
        assertEquals(1, PhoneIdCodec.mod8Value('0'));
        assertEquals(8, PhoneIdCodec.mod8Value('f'));
        // An empty id gives 777, outside the 1–8 bucket range.
        assertEquals(777, PhoneIdCodec.lastCharDigit(""));
        // "ab" and "000" both give index 1, while "fff" reaches the top of the range, 100.
        assertEquals(1, PhoneIdCodec.groupIndex("ab"));
        assertEquals(1, PhoneIdCodec.groupIndex("000"));
        assertEquals(100, PhoneIdCodec.groupIndex("fff"));
    }

    @Test
    public void timestampIdFallsInTheAskedBucket() {
        // The id built for "32" ends in a bucket-3 character; for "x" the builder returns an empty
        // string.
        assertEquals(3, PhoneIdCodec.lastCharDigit(PhoneIdCodec.buildTimestampId("32")));
        assertEquals("", PhoneIdCodec.buildTimestampId("x"));
    }
}
