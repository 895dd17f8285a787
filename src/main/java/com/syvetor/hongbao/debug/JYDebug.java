/*
 * Keeps a debug on/off switch as a string in shared preferences and builds a debug-tool model
 * holding one toggle item for it. isDebugEnabled reads the stored string and parses it; the toggle
 * takes its initial state from that read and writes each change back, so later reads see the new
 * value.
 */
package com.syvetor.hongbao.debug;

import android.content.Context;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemSwitchFac;
import com.syvetor.vipgift.StringDecoder;

public class JYDebug {

    private static final String switchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stores "true" or "false" as text, which isDebugEnabled later parses back.
     */
    private static void saveSwitchValue(String switchValue) {
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), switchValue);
    }

    public static boolean isDebugEnabled() {
        String value = SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // parseBoolean yields true only for "true" in any letter case; null or any other text
        // gives false.
        return Boolean.parseBoolean(value);
    }

    public static DebugModel createDebugModel() {
        DebugModelItem item = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isDebugEnabled();
            }

            // The change is saved before the toast, so isDebugEnabled reports the new state right
            // away.
            @Override
            public void onChangeValue(Context context, boolean value) {
                // 将结果写入sp
                saveSwitchValue(Boolean.toString(value));
                ToastUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                // The switch can always be toggled.
                return true;
            }
        });
        // The model is built from the application context and holds only the one switch item.
        return DebugModel.newDebugModel(AppContextHolder.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(item);
    }
}
