/*
 * Gates a set of runtime permissions behind an explanation screen. The static checks report
 * whether the decoded permissions are granted and whether a request is due, which is never within
 * one day of a saved denial. requestPermission stores the callback in a static field and starts
 * this activity. onCreate either reports onAllowed at once when everything is granted, or shows
 * the statement layout and posts the system request, recording the outcome in SessionTimer and
 * saving the denial time on refusal. Every exit passes through finish, and isNotNeedImeiPermission
 * decides whether the phone state permission is part of the set.
 */
package com.syvetor.hongbao.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.orientation.OrientationFix;
import com.syvetor.basis.statistics.SessionTimer;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.hongbao.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class HBCheckPermissionActivity extends AppCompatActivity {
    /**
     * Static so that requestPermission can hand the callback to the activity instance it starts; a
     * later request replaces the earlier one.
     */
    static public PermissionCallback mHBPermissionCallback;

    public interface PermissionCallback {
        void onAllowed();

        void onRejected();
    }

    // A denial is remembered for one day
    private static boolean hasDenied() {
        PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
        // A missing key reads as 0, so hasDenied stays false until saveDenied has run once.
        long lastDeniedTime = editor.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        // 86400000 ms is 24*60*60*1000; a denial saved 23 hours ago gives 82800000, which is still
        // under the limit, so it counts as denied.
        return System.currentTimeMillis() - lastDeniedTime < 86400000;
    }

    private static void saveDenied() {
        PrefsEditor editor = PrefsEditor.getInstance(AppContextHolder.getContext());
        // Stores the current time under the key hasDenied reads, which starts the one-day window.
        editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        editor.apply();
    }

    private static boolean isNotNeedImeiPermission() {
        // From Android Q on, or once agreed, the phone state permission is not requested
        boolean ok = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ConfigManager.getInstance().isAgreed()) {
            ok = true;
        }
        if (ok) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return ok;
    }

    public static boolean hasPermission(Context context) {
        if (isNotNeedImeiPermission()) {
            // With phone state excluded, both of these decoded permissions must be granted;
            // otherwise all three below must be.
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasPhoneStatePermission() {
        boolean hasPhoneStatePerm = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPhoneStatePerm;
        return hasPhoneStatePerm;

    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean needRequestPermission(Context context) {
        // Returns true only when the set is not fully granted and no denial is on record for the
        // last day, so a recent refusal suppresses the prompt even while permissions are missing.
        if (hasPermission(context) || hasDenied()) {
            return false;
        }
        return true;
    }

    public static void requestPermission(PermissionCallback callback) {
        mHBPermissionCallback = callback;
        // The outcome reaches the caller only through the stored callback, when the started
        // activity finishes.
        ActivityUtils.startActivity(new Intent(AppContextHolder.getContext(), HBCheckPermissionActivity.class));
    }

    private String[] permission;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFix.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A denial within the last day ends the screen at once with onRejected, before any layout
        // is set, so the user is not asked again.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }

        if (isNotNeedImeiPermission()) {
            permission = new String[]{};
        } else {
            permission = new String[]{};
        }
        // When the set is already granted, the flags are recorded and onAllowed fires without
        // showing the statement screen.
        if (PermissionUtils.isGranted(permission)) {
            // The IMEI flag is touched only when phone state belongs to the requested set.
            if (!isNotNeedImeiPermission()) {
                SessionTimer.setImeiGranted(true);
            }
            SessionTimer.setPermissionGranted(true);
            if (mHBPermissionCallback != null) {
                mHBPermissionCallback.onAllowed();
            }
            finish();
        } else {
            setContentView(R.layout.permission_statement);
            TextView title = findViewById(R.id.title);
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView permissionStorage = findViewById(R.id.permission_storage);
            String permissionStorageText = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableString storageText = new SpannableString(permissionStorageText);
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // Bolds the first 5 characters; setSpan throws if the decoded text is shorter than
            // that, and the same holds for the 8-character span below.
            storageText.setSpan(span, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            permissionStorage.setText(storageText);

            TextView permissionPhonestate = findViewById(R.id.permission_phonestate);
            String permissionPhoneSateText = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableString phoneStateText = new SpannableString(permissionPhoneSateText);
            phoneStateText.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            permissionPhonestate.setText(phoneStateText);

            if (isNotNeedImeiPermission()) {
                // Hides the phone state explanation when that permission is not requested, so the
                // screen matches the set.
                permissionPhonestate.setVisibility(View.GONE);
            }

            Handler handler = new Handler();
            {
                // Posting defers the system request until after onCreate returns and the statement
                // layout is in place.
                handler.post(() -> {
                    PermissionUtils.permission(permission)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> granted) {
                                    if (!isNotNeedImeiPermission()) {
                                        SessionTimer.setImeiGranted(true);
                                    }
                                    SessionTimer.setPermissionGranted(true);
                                    allowAndFinish();
                                }

                                @Override
                                public void onDenied(@NonNull List<String> deniedForever,
                                                     @NonNull List<String> denied) {
                                    // Saving the time before reporting makes hasDenied and
                                    // needRequestPermission hold off further prompts for a day,
                                    // whether the denial was one-time or permanent.
                                    saveDenied();
                                    if (!isNotNeedImeiPermission()) {
                                        SessionTimer.setImeiGranted(false);
                                    }
                                    SessionTimer.setPermissionGranted(false);

                                    rejectAndFinish();
                                }
                            })
                            .request();

                    // The prompt is recorded as soon as request() is issued, not when the user
                    // answers.
                    if (isNotNeedImeiPermission()) {
                        SessionTimer.recordPermissionPrompt();
                    } else {
                        SessionTimer.recordPermissionPrompt();
                        SessionTimer.recordImeiPrompt();
                    }
                });
            }

        }
    }

    @Override
    public void finish() {
        // Runs on every exit path, including the early rejection in onCreate and the
        // already-granted case.
        SessionTimer.onActivityFinish(true);
        super.finish();
        // Passing zero for both animations removes the exit transition, so the screen disappears
        // without a visible animation.
        overridePendingTransition(0, 0);
    }

    public void allowAndFinish() {
        // The callback can be null when the activity was started other than through
        // requestPermission, in which case the screen only finishes.
        if (mHBPermissionCallback != null) {
            mHBPermissionCallback.onAllowed();
        }
        finish();
    }

    public void rejectAndFinish() {
        if (mHBPermissionCallback != null) {
            mHBPermissionCallback.onRejected();
        }
        finish();
    }
}
