/*
 * Maps an ad position name to a replacement taken from remote config, and returns the original
 * name when no replacement applies. On the first call, resolvePosition reads the custom args JSON
 * from ConfigCache. parseValueGroup then picks the id whose group contains the current phone id.
 * That id, appended to a decoded prefix, names the config entry that holds a JSON map from
 * position to replacement. The map is cached in the singleton, and while it is still null the load
 * is tried again on each call.
 */
package com.syvetor.basis.ad;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syvetor.basis.config.ConfigCache;
import com.syvetor.basis.utils.DeviceInfo;
import com.syvetor.basis.phoneid.PhoneIdCodec;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

public class PositionResolver {
    private static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Map<String, String> positionMap;

    /**
     * Returns null when the device country is empty, and a decoded default when valueGroup is
     * empty or no entry matches. Otherwise it splits valueGroup into entries and each entry into
     * parts. Entries that do not have exactly two parts are skipped, and the first entry whose
     * group contains the current phone id returns its id.
     */
    private String parseValueGroup(String valueGroup) {
        String countryCode = DeviceInfo.getCountryCode(AppContextHolder.getContext());
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        if (TextUtils.isEmpty(valueGroup)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String[] varBdidsArray = valueGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String varBdidStr : varBdidsArray) {
            String[] varBdidArray = varBdidStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (varBdidArray.length == 2) {
                String var = varBdidArray[0];
                String bdid = varBdidArray[1];
                if (PhoneIdCodec.groupContainsCurrent(var)) {
                    return bdid;
                }
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * InstanceHolder creates the instance on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    public static PositionResolver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String resolvePosition(String position) {
        if (positionMap == null) {
            // Any exception from reading or parsing the config leaves positionMap null, so the
            // next call tries the load again.
            try {
                String customArgs = ConfigCache.getInstance().getCustomArgs();
                JSONObject cfgObject = new JSONObject(customArgs);
                String varBdids = cfgObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String var_bdid = parseValueGroup(varBdids);
                String configKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + var_bdid;
                // A null id, which happens when the country is unknown, skips parsing and leaves
                // the map unloaded.
                if (!TextUtils.isEmpty(var_bdid)) {
                    positionMap = JSON.parseObject(cfgObject.optString(configKey), new TypeReference<Map<String, String>>(){});
                }
            } catch (Exception e) {
            }
        }
        // Only a present key with a non-null value is replaced. For example, with the map
        // {"a":"b"}, "a" resolves to "b", while "c" comes back unchanged.
        if (positionMap != null && !positionMap.isEmpty() && positionMap.containsKey(position)) {
            String resolverPosition = positionMap.get(position);
            if (resolverPosition != null) {
                String startInfo = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolverPosition;
                return resolverPosition;
            }
        }
        return position;
    }

    private static class InstanceHolder {
        private static final PositionResolver INSTANCE = new PositionResolver();
    }
}
