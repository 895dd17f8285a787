/*
 * Wraps on/off settings as debug entries. ISettingSwitch supplies the default state, the title,
 * the change handler and whether the switch can be clicked.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

public class DebugModelItemSwitchFac {

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItem(setting);
    }

    public static class DebugModelItemSwitch {

        public interface ISettingSwitch {
            boolean defaultValue();

            /**
             * Receives the new state together with a context.
             */
            void onChangeValue(Context context, boolean value);

            String showTitle();

            boolean canClick();
        }
    }
}
