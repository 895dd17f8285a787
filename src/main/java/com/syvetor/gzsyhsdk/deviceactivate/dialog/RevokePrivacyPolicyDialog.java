/*
 * Asks the user to confirm revoking privacy authorization, in a dialog that cannot be cancelled.
 * Its agree button does not close it at once. It opens a PrivacyPolicyAgainDialog, whose agree
 * path dismisses this dialog and runs this dialog's agree callback, and whose reject path forwards
 * to this dialog's reject callback. The disagree button dismisses this dialog and runs the agree
 * callback. launch builds the dialog and shows it for an activity in one call.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.gzsyhsdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Desc 撤销授权
 */
public class RevokePrivacyPolicyDialog extends AnimationDialog2 {

    /**
     * Both callbacks may be null; each use is checked first.
     */
    private Runnable agreeRunnable;
    private Runnable rejectRunnable;

    public RevokePrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    public static void launch(Activity activity, Runnable agree, Runnable reject) {
        RevokePrivacyPolicyDialog dialog = new RevokePrivacyPolicyDialog(activity);
        dialog.showWithCallbacks(agree, reject);
    }

    public void showWithCallbacks(Runnable agree, Runnable reject) {
        this.agreeRunnable = agree;
        this.rejectRunnable = reject;
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_back_privacy_agreement_authorize_layout;
    }

    @Override
    protected void initViews() {
        setCancelable(false);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This dialog stays on screen under the second dialog until the second dialog's
                // agree path dismisses it.
                new PrivacyPolicyAgainDialog(v.getContext()).showWithCallbacks(new Runnable() {
                    @Override
                    public void run() {
                        RevokePrivacyPolicyDialog.this.dismissWithAnimation();
                        if (RevokePrivacyPolicyDialog.this.agreeRunnable != null) {
                            RevokePrivacyPolicyDialog.this.agreeRunnable.run();
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // This path does not dismiss this dialog; after this callback returns,
                        // PrivacyPolicyAgainDialog finishes all activities.
                        if (RevokePrivacyPolicyDialog.this.rejectRunnable != null) {
                            RevokePrivacyPolicyDialog.this.rejectRunnable.run();
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses this dialog with animation and then runs agreeRunnable, the same
                // callback the confirmed path in the second dialog reaches.
                RevokePrivacyPolicyDialog.this.dismissWithAnimation();
                if (RevokePrivacyPolicyDialog.this.agreeRunnable != null) {
                    RevokePrivacyPolicyDialog.this.agreeRunnable.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


}
