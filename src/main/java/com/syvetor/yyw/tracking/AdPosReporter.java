/*
 * Reports an ad position event to EventTracker as a JSON object holding the position id and the
 * current session id. setSessionId replaces the session id used by later reports.
 */
package com.syvetor.yyw.tracking;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class AdPosReporter {

    /**
     * Shared by every report until setSessionId changes it.
     */
    private static String sessionId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void reportAdPos(String adposId) {
        JSONObject object=new JSONObject();
        try {
            // A failure while filling the object is only printed; the event is still tracked with
            // whatever fields were added before it.
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),adposId);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.track(StringDecoder.decode(new byte[]{},
                new byte[]{}),object);

        if (FeatureFlags.isTrackingEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String endpoint = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String json = object.toString();
            String obfuscated = JsonUtils.formatJson(json);
            String reportData = endpoint + obfuscated;
        }
    }
        public static void setSessionId (String appExitClick){
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String endPoint = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String rawData = endPoint + appExitClick;
            // Applies to all later reportAdPos calls, since the field is static.
            sessionId = appExitClick;
        }
    }
