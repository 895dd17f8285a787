/*
 * Wraps text-edit settings as debug entries. ISettingEditAdapter supplies the default text, the
 * title and the change handler. JumpTestISettingEdit partly implements it and stores those values
 * along with a hint and a jump url.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

public class DebugModelItemEditFac {

    /**
     * Static, unlike the button and switch factories; build reaches this same call from an
     * instance.
     */
    public static DebugModelItem create(DebugModelItemEdit.ISettingEditAdapter edit) {
        return new DebugModelItem(edit);
    }

    public DebugModelItem build(DebugModelItemEdit.ISettingEditAdapter edit) {
        return create(edit);
    }

    public static class DebugModelItemEdit {

        public interface ISettingEditAdapter {
            String defaultValue();

            /**
             * The boolean result is decided by each implementation.
             */
            boolean onChangeValue(Context context, String value);

            String showTitle();
        }

        /**
         * Implements defaultValue and showTitle from its constructor arguments and leaves
         * onChangeValue to subclasses.
         */
        public abstract static class JumpTestISettingEdit implements ISettingEditAdapter {
            private final String defaultValue;
            private final String title;
            /**
             * Package-visible, so other code in this package can read hint and jumpUrl directly.
             */
            final String hint;
            final String jumpUrl;

            public JumpTestISettingEdit(String defaultValue, String title, String hint, String jumpUrl) {
                this.defaultValue = defaultValue;
                this.title = title;
                this.hint = hint;
                this.jumpUrl = jumpUrl;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String showTitle() {
                return title;
            }
        }
    }
}
