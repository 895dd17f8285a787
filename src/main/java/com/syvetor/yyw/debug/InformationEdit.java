/*
 * Reads and writes string entries in SharedPrefsHelper and builds a debug-panel model whose edit
 * rows show stored values and write edits back. The getters turn stored text into int, boolean or
 * string values, and the int getters fall back to 0 when parsing fails. The savers store every
 * value as text. buildDebugModel fills each of three edit rows with a current stored value, checks
 * input in onChangeValue and calls a saver only once the checks pass. All values live in
 * SharedPrefsHelper, and the class itself holds only decoded string constants.
 */
package com.syvetor.yyw.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.vipgift.StringDecoder;

public class InformationEdit {

    /**
     * 获取存储的 IntA 值
     *
     * @return 存储的 IntA 值，转换失败则返回 0
     */
    public static int getStoredIntA() {
        try {
            // Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
            // out-of-int-range text such as "abc" or "3000000000", so each of these cases gives 0.
            return Integer.parseInt(
                    SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0; // 默认值
        }
    }

    /**
     * 获取存储的 IntB 值
     *
     * @return 存储的 IntB 值，转换失败则返回 0
     */
    public static int getStoredIntB() {
        try {
            // Same parsing rule as getStoredIntA: stored "12" gives 12, while "1.5" fails and
            // gives 0.
            return Integer.parseInt(
                    SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0; // 默认值
        }
    }

    /**
     * 获取存储的 IntC 值
     *
     * @return 存储的 IntC 值，转换失败则返回 0
     */
    public static int getStoredIntC() {
        try {
            // Same parsing rule again, so this value also reads as 0 whenever the stored text is
            // not a plain int.
            return Integer.parseInt(
                    SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0; // 默认值
        }
    }

    /**
     * 获取存储的布尔值
     *
     * @return 存储的布尔值
     */
    public static boolean getStoredBoolean() {
        // Boolean.parseBoolean never throws: only "true" in any letter case gives true, and any
        // other text, including null, gives false.
        return Boolean.parseBoolean(
                SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * 获取存储的字符串值
     *
     * @return 存储的字符串值，默认返回空字符串
     */
    public static String getStoredString() {
        // Passes "" as the second argument, where the other getters pass a decoded string; the
        // result fills the third edit row.
        return SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 保存布尔字符串值
     *
     * @param booleanStr 要保存的布尔字符串值
     */
    private static void saveBooleanString(String booleanStr) {
        // Stores the argument as given, without checking that it is "true" or "false";
        // getStoredBoolean reads any other text as false.
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    /**
     * 保存步骤值
     *
     * @param addStep 要保存的步骤值
     */
    private static void saveStepValue(String addStep) {
        // String.valueOf on a String argument returns the same text, except that a null argument
        // is stored as "null".
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }

    /**
     * 保存存储值
     *
     * @param chargeCounter 要保存的存储值
     */
    private static void saveRawValue(String chargeCounter) {
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(chargeCounter));
    }

    /**
     * 保存数值设置
     *
     * @param s 要保存的值
     */
    static void saveLongSetting(String s) {
        // Package-visible wrapper that the second edit row calls, delegating to the private
        // saveRawValue.
        saveRawValue(s);
    }

    /**
     * 保存数值
     *
     * @param powerLevel 要保存的数值
     */
    private static void saveNumericValue(String powerLevel) {
        // The first edit row writes here only after its input parses as a long.
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(powerLevel));
    }

    /**
     * 保存网页 URL
     *
     * @param webUrl 要保存的网页 URL
     */
    private static void saveWebUrl(String webUrl) {
        // Stores the text unchanged, including an empty string; the prefix check lives in the
        // third edit row, not here.
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), webUrl);
    }

    /**
     * 构建调试模型
     *
     * @return 调试模型
     */
    public static DebugModel buildDebugModel() {
        // First row: filled from getStoredIntB, so a stored value that fails int parsing is shown
        // as "0".
        DebugModelItem edit1 = DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getStoredIntB()),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                try {
                    // Empty input skips saving but still returns true, so the stored value stays
                    // as it was.
                    if (!TextUtils.isEmpty(newValue)) {
                        // Long.parseLong only validates here: "42" passes and is saved as the
                        // original text, while "4x" throws and reaches the catch.
                        long newValueLong = Long.parseLong(newValue);
                        InformationEdit.saveNumericValue(newValue);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Nothing has been saved on this path, because the save call comes after the
                    // parse.
                    return false;
                }
                return true;
            }
        });

        // Second row: uses the same numeric check as the first, is filled from getStoredIntC and
        // saves through saveLongSetting.
        DebugModelItem edit2 = DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getStoredIntC()),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                try {
                    if (!TextUtils.isEmpty(newValue)) {
                        long newValueLong = Long.parseLong(newValue);
                        InformationEdit.saveLongSetting(newValue);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
                return true;
            }
        });

        // Third row: filled from getStoredString and saved through saveWebUrl.
        DebugModelItem edit3 = DebugModelItemEditFac.create(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getStoredString(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // 非空时须带指定前缀，否则拒绝保存
                if (!newValue.isEmpty() && !newValue.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Shows the toast with the application context from AppContextHolder, not with
                    // the context passed in.
                    ToastUtils.showToast(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
                InformationEdit.saveWebUrl(newValue);
                return true;
            }
        });
        // Created through a new DebugModelItemButtonFac instance, while the edit rows use the
        // static DebugModelItemEditFac.create.
        DebugModelItem button = new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
            }
        });

        // The panel lists rows in append order: the button first, then the three edit rows in
        // order.
        return DebugModel.newDebugModel(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(button)
                .appendItem(edit1)
                .appendItem(edit2)
                .appendItem(edit3);
    }

    /**
     * 调试相关常量
     */
    private static final String debugKeyAlpha = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Like the constant above it, each of these is computed once, when the class is initialised
     * before its first static method runs.
     */
    private static final String debugKeyBeta = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugKeyGamma = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugKeyDelta = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugKeyEpsilon = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String debugKeyZeta = StringDecoder.decode(new byte[]{}, new byte[]{});
}
