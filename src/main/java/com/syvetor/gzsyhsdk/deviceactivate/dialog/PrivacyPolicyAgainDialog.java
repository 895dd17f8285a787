/*
 * Shows a non-cancelable second consent dialog whose description holds two tappable links, and
 * routes the user's choice to callbacks supplied by the caller. showWithCallbacks stores the agree
 * and reject Runnables in fields, and the click handlers wired in initViews read those fields when
 * tapped. Agree dismisses with animation and then runs the agree callback. Reject runs the reject
 * callback and then finishes every activity through ActivityUtils. The close icon only dismisses.
 * Each handler reports the click to Sensors Data after doing its own work.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyPolicyAgainDialog extends AnimationDialog2 {

    /**
     * Either callback may be null; every handler checks before running it.
     */
    private Runnable agreeRunnable;
    private Runnable rejectRunnable;

    public PrivacyPolicyAgainDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores both callbacks, shows the dialog, then applies DeviceUtils window styling with false
     * as its flag; calling it again replaces both callbacks.
     */
    public void showWithCallbacks(Runnable agree, Runnable reject) {
        this.agreeRunnable = agree;
        this.rejectRunnable = reject;
        show();
        DeviceUtils.applyWindowStyle(getWindow(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_again_layout;
    }

    @Override
    protected void initViews() {
        // Back presses and outside taps cannot close the dialog, so the user must choose agree,
        // reject or the close icon.
        setCancelable(false);

        initDescription();
        TextView disagree = findViewById(R.id.disagree);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismissal comes first, so the agree callback runs after the dialog has begun
                // closing.
                PrivacyPolicyAgainDialog.this.dismissWithAnimation();
                if (PrivacyPolicyAgainDialog.this.agreeRunnable != null) {
                    PrivacyPolicyAgainDialog.this.agreeRunnable.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Disagree and close use method references to the private handlers below rather than
        // anonymous listeners.
        disagree.setOnClickListener(this::onRejectClicked);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
    }

    //设置富文本
    private void initDescription() {
        // Builds one SpannableStringBuilder from five segments appended in order: a plain lead,
        // the first link, a plain middle, the second link and a plain tail.
        TextView tvDesc = findViewById(R.id.tv_desc);
        // The plain lead needs no click span, so it is built without a view, while both link
        // segments pass tvDesc so SpanUtils can make them tappable in that TextView.
        final SpannableStringBuilder builder = SpanUtils.with(null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .create();
        builder.append(SpanUtils.with(tvDesc).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // Tapping the first link writes session info through LogWriter instead of
                        // opening a page.
                        com.syvetor.gzsyhsdk.diagnostic.LogWriter.writeSessionInfo(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super keeps the default link styling, such as the underline, and the
                        // colour is then overridden with the decoded value.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }).create())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(SpanUtils.with(tvDesc).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // Tapping the second link writes device info through LogWriter.
                                com.syvetor.gzsyhsdk.diagnostic.LogWriter.writeDeviceInfo(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        }).create()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The finished text is set once, so both spans live in tvDesc from the moment the dialog
        // is built.
        tvDesc.setText(builder);
    }

    @SensorsDataInstrumented
    private void onRejectClicked(View view) {
        // The reject callback runs before all activities are finished, so it must not rely on any
        // activity staying open; the dialog is not dismissed explicitly here.
        if (rejectRunnable != null) {
            rejectRunnable.run();
        }
        ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        // Close dismisses without animation and runs neither callback.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
