/*
 * Groups string constants under nested interfaces for preferences, API, events and the SDK, each
 * computed by StringDecoder.decode. Interface fields are implicitly public static final, and
 * because these come from method calls rather than literals they are not inlined: each interface
 * runs its decode calls when one of its fields is first read.
 */
package com.syvetor.gzsyhsdk.keys;

import com.syvetor.vipgift.StringDecoder;

public interface Keys {
    /**
     * Reading this field initializes only Keys; the nested interfaces are separate types
     * initialized on their own first use.
     */
    String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Prefs {
        String prefsRootKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface PrefsKeys {
            String prefsKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
            String prefsKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
            String prefsKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Api and its nested ApiKeys initialize independently, so reading apiRootKey does not decode
     * the three ApiKeys values.
     */
    interface Api {
        String apiRootKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ApiKeys {
            String apiKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
            String apiKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
            String apiKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Events {
        String eventsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Reading any one of these four runs all four decode calls, since the whole interface
         * initializes at once.
         */
        interface EventNames {
            String mainEventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String clickEventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String showEventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String closeEventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Sdk {
        String sdkRootKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Fifteen values numbered 01 to 15; first access to any of them decodes all fifteen in
         * declaration order.
         */
        interface SdkKeys {
            String sdkKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
