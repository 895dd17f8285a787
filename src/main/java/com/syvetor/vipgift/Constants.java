/*
 * Gathers app-wide constants. The long, int and boolean fields are compile-time constants that
 * Java copies into each caller, so changing one needs the callers recompiled. The null String
 * fields and the boxed Integer and Long fields are not constants in that sense, so they are read
 * from this class at run time. Reading any of them first initializes the class, which runs every
 * StringDecoder.decode call below in declaration order.
 */
package com.syvetor.vipgift;

public final class Constants {
    public static final String CHANNEL = null;
    public static final String PRODUCT_ID = null;
    public static final String APP_NAME = null;
    public static final String APP_KEY = null;
    public static final String APP_ID = null;
    public static final String FLAVOR = null;
    public static final String BUILD_TYPE = null;
    public static final String VERSION_NAME = null;
    public static final String PACKAGE_NAME = null;
    public static final String BASE_URL = null;
    public static final String TEST_BASE_URL = null;
    public static final String PRIVACY_URL = null;
    public static final String AGREEMENT_URL = null;
    public static final String FEEDBACK_URL = null;
    public static final String SHARE_URL = null;
    public static final String DOWNLOAD_URL = null;
    /**
     * Because LOG_ENABLED, TEST_MODE and DEBUG are compile-time false, the compiler can drop code
     * in callers that is guarded by them.
     */
    public static final boolean LOG_ENABLED = false;
    public static final String LOGIN_APP_ID = null;
    public static final String PUSH_APP_ID = null;
    public static final String PUSH_APP_KEY = null;
    /**
     * 1000 ms × 60 s × 10 = 600,000 ms; the long literal keeps the product in long arithmetic.
     */
    public static final long TEN_MINUTES_MILLIS = 1000L * 60 * 10;
    public static final String STAT_APP_KEY = null;
    public static final String AD_APP_ID = null;
    public static final int ONE_HUNDRED = 100;
    public static final String AD_APP_KEY = null;
    public static final String SPLASH_POSITION = null;
    public static final String REWARD_POSITION = null;
    public static final String BANNER_POSITION = null;
    public static final boolean TEST_MODE = false;
    public static final String INTERSTITIAL_POSITION = null;
    public static final String NATIVE_POSITION = null;
    public static final String FULLSCREEN_POSITION = null;
    public static final String FEED_POSITION = null;
    public static final String DRAW_POSITION = null;
    public static final String SERVER_HOST = null;
    public static final String SERVER_PATH = null;
    public static final boolean DEBUG = false;
    public static final String CDN_HOST = null;
    public static final String LOG_TAG = null;
    public static final String USER_AGENT = null;
    public static final String DEVICE_PREFIX = null;
    public static final String PROVIDER_AUTHORITY = null;
    public static final String FILE_PROVIDER = null;
    public static final String DB_NAME = null;
    public static final String PREFS_NAME = null;
    public static final String CACHE_DIR = null;
    public static final String DOWNLOAD_DIR = null;
    public static final String NOTIFICATION_CHANNEL_ID = null;
    public static final String NOTIFICATION_CHANNEL_NAME = null;
    public static final String SHORTCUT_ID = null;
    public static final String WIDGET_ACTION = null;
    public static final String SCHEME = null;
    public static final String DEEP_LINK_HOST = null;
    public static final String SUPPORT_PAGE = null;
    public static final String ENCRYPT_KEY = null;
    public static final String SIGN_SALT = null;
    public static final String REPORT_URL = null;

    /**
     * If any of these decode calls throws, class initialization fails and every later access to
     * Constants throws as well.
     */
    public static final String KEY_SEED_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SEED_B = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_C = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_D = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_E = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_F = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_G = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_H = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SEED_I = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_SEED_J = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 2,500,000, held as a boxed Integer rather than an int, so it is not inlined into callers and
     * is unboxed wherever it is used in arithmetic.
     */
    public static final Integer MAX_CACHE_BYTES = 2500 * 1000;

    /**
     * The int literal 0 is cast to long before boxing, giving a Long zero.
     */
    public static final Long ZERO_LONG = (long) 0;

    /**
     * Boxed like MAX_CACHE_BYTES, so callers read 525 from this class rather than from a copied
     * literal.
     */
    public static final Integer VERSION_CODE = 525;
}
