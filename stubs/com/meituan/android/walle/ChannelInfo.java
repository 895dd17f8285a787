// Stand-in for com.meituan.android.walle.ChannelInfo (Walle, not served by any registry); not the real library: the channel written into the APK, with any extra pairs.
package com.meituan.android.walle;

import java.util.Collections;
import java.util.Map;

public class ChannelInfo {

    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo == null ? Collections.<String, String>emptyMap() : extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
