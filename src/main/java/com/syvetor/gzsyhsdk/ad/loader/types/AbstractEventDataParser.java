/*
 * Fills an AdInfo2 from a matched event JSON and decides which searched objects count as such a
 * JSON. The constructor adds one decoded prefix to packagePrefixes, which the inherited search
 * uses. isResult accepts only a non-empty JSONObject that holds one decoded key. parseEventData
 * then copies top-level values, values from a nested extra object and values from a trace object
 * inside it into the bean.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.ad.AdInfo2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public abstract class AbstractEventDataParser<T> extends ReferenceSearchCache<T> {

    public AbstractEventDataParser() {
        packagePrefixes.add(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    public void parseEventData(JSONObject json, AdInfo2 bean) {
        bean.sourceKey = json.optString(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), null);
        bean.adTypeKey2 = json.optString(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        bean.adTypeKey = json.optString(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));

        JSONObject adExtraData = json.optJSONObject(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        if (null != adExtraData) {
            JSONObject adTraceData = adExtraData.optJSONObject(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            if (null != adTraceData) {
                bean.adMediationKey = adTraceData.optString(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                String ecpm = adTraceData.optString(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                // A non-empty trace value replaces the sourceKey read at the top level. An empty
                // one keeps the earlier value, which is null when that key was missing.
                if (!TextUtils.isEmpty(ecpm)) {
                    bean.sourceKey = ecpm;
                }
            }
            bean.adSceneKey = adExtraData.optString(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        // adNetworkName comes from the inherited getCachedPathJson rather than from json.
        bean.adNetworkName = getCachedPathJson();
    }

    @Override
    protected boolean isResult(Object obj) {
        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            return json.length() > 0 &&
                    json.has(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
        }
        return false;
    }
}
