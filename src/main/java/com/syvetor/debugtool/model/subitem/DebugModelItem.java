package com.syvetor.debugtool.model.subitem;

/** One entry of a debug model: the setting (button, edit or switch) it shows. */
public class DebugModelItem {
    final Object setting;

    DebugModelItem(Object setting) {
        this.setting = setting;
    }

    /** The button, edit or switch setting the panel shows for this entry. */
    public Object getSetting() {
        return setting;
    }
}
