package com.syvetor.gzsyhsdk.activate;

import org.json.JSONObject;

public class PrivacyAuthBean extends ConfigBean {
    public Long durationMs;
    public boolean needAgreement;
    public PrivacyState state;
    public boolean needReport;
    public boolean extraFlag;

    public static PrivacyAuthBean fromJson(JSONObject json) {
        PrivacyAuthBean bean = new PrivacyAuthBean();
        if (json != null) {
            ConfigBean.populateFrom(bean, json);
        }
        return bean;
    }
}
