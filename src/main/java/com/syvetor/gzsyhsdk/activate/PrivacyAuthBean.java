/*
 * Extends ConfigBean with extra privacy fields. fromJson fills the shared fields through
 * populateFrom and itself reads only marketAudit and the stopped key.
 */
package com.syvetor.gzsyhsdk.activate;

import org.json.JSONObject;

public class PrivacyAuthBean extends ConfigBean {
    public Long durationMs;
    public boolean needAgreement;
    public PrivacyState state;
    public boolean needReport;
    public boolean extraFlag;
    public boolean marketAudit;
    public boolean enabled2;
    public String status;
    public String detail;

    public static PrivacyAuthBean fromJson(JSONObject json) {
        PrivacyAuthBean bean = new PrivacyAuthBean();
        if (json != null) {
            ConfigBean.populateFrom(bean, json);
            bean.marketAudit = json.optBoolean("marketAudit", false);
            // enabled2 takes the value of the stopped key, defaulting to false.
            bean.enabled2 = json.optBoolean("stopped", false);
        }
        return bean;
    }
}
