/*
 * Carries popup event properties on top of AutoSensorsBean. Each public field holds one value, and
 * its AutoSensorsField annotation gives the property name, for example pop_id for popId.
 */
package com.syvetor.basis.statistics.popup;

import com.syvetor.basis.statistics.AutoSensorsBean;
import com.syvetor.basis.statistics.AutoSensorsField;

public class PopupProperties extends AutoSensorsBean {

    @AutoSensorsField(value = "pop_id")
    public String popId;
    @AutoSensorsField(value = "pop_title")
    public String popTitle;
    @AutoSensorsField(value = "pop_button_element")
    public String popButtonElement; //弹屏按钮控件标识
    @AutoSensorsField(value = "action")
    public String action;
}
