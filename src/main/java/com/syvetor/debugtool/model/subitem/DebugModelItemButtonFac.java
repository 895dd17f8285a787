/*
 * Wraps button settings as debug entries. MISettingButton subclasses supply a title and the action
 * to run on click.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

public class DebugModelItemButtonFac {

    public DebugModelItem create(MISettingButton button) {
        return new DebugModelItem(button);
    }

    /**
     * Same result as create.
     */
    public DebugModelItem build(MISettingButton button) {
        return create(button);
    }

    public abstract static class MISettingButton {
        final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        /**
         * Receives the context at click time instead of holding one.
         */
        public abstract void onClick(Context context);
    }
}
