/*
 * Clears the requested screen orientation of translucent activities on API 26 through reflection,
 * and passes WeChat responses on to DeviceUtils. fixOrientation checks the API level and calls
 * isTranslucent, then calls resetOrientation. Both helpers print and swallow any reflection
 * failure.
 */
package com.syvetor.basis.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFix {

    private static boolean isTranslucent(Activity activity) {
        boolean result = false;
        try {
            // Reads a static styleable int array from a class named at runtime, then calls a
            // static ActivityInfo method on the styled attributes. Any failure returns false,
            // which leaves the orientation untouched.
            int[] styleableAttrs = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleableAttrs);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class
            );
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void fixOrientation(Activity activity) {
        // Only API 26 is targeted; at that level the platform rejects fixed orientations on
        // translucent activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent(activity)) {
            resetOrientation(activity);
        }
    }

    private static boolean resetOrientation(Activity activity) {
        try {
            Field mActivityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mActivityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) mActivityInfo.get(activity);
            // Changes the activity's own ActivityInfo in place. fixOrientation ignores the
            // returned flag.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 微信发送响应
     *
     * @param baseResp 响应结果
     * @return DeviceUtils 的处理结果
     */
    public static boolean onWxResponse(BaseResp baseResp) {
        return DeviceUtils.handleResponse(baseResp);
    }
}
