// Stand-in for the Tencent GDT/YLH SDK's global settings (com.qq.e.comm.managers.setting.GlobalSetting), not the SDK: keeps what it is given.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Object> convOptimizeInfo = new HashMap<>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setConvOptimizeInfo(Map info) {
        synchronized (convOptimizeInfo) {
            convOptimizeInfo.clear();
            if (info != null) {
                convOptimizeInfo.putAll(info);
            }
        }
    }
}
