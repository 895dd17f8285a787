/*
 * Shows a dialog that cannot be cancelled, rendering caller-supplied HTML policy text above a
 * fixed line that ends in one tappable link. Tapping the link writes device info through
 * LogWriter, and the close icon is the only way out. show2 builds and shows the dialog from an
 * Activity in one call.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.diagnostic.LogWriter;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @description : 策略内容dialog
 */
public class PrivacyContentDialog extends AnimationDialog2 {

    /**
     * HTML source set once in the constructor; null or zero-length content leaves tv_detail with
     * its layout text.
     */
    private String content;

    public PrivacyContentDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public static void show2(Activity activity, String content) {
        new PrivacyContentDialog(activity, content).show();
    }

    /**
     * 关闭弹窗
     */
    @SensorsDataInstrumented
    private void onCloseClick(View closeView) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(closeView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_v_change_layout;
    }


    @Override
    protected void initViews() {
        this.setCancelable(false);
        TextView bodyTv = findViewById(R.id.tv_desc);
        TextView headerTv = (TextView) findViewById(R.id.tv_title);
        headerTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView detailTv = (TextView) findViewById(R.id.tv_detail);
        // TextUtils.isEmpty covers both null and zero-length content, so Html.fromHtml only
        // receives real text.
        if (!TextUtils.isEmpty(content)) {
            detailTv.setText(Html.fromHtml(content));
        }
        // The leading text is built with no target view and carries no span; only the part
        // appended next is clickable.
        SpannableStringBuilder bulletIntegrals = SpanUtils.with(null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).create();

        // bodyTv is passed so SpanUtils attaches the click span to the view that will show this
        // text; a tap writes device info and reports the click for tracking.
        bulletIntegrals.append(SpanUtils.with(bodyTv)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClickSpan(new ClickableSpan() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        LogWriter.writeDeviceInfo(PrivacyContentDialog.this.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The colour string is decoded again on every redraw of the span, and
                        // Color.parseColor throws if it is not a valid colour string.
                        ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                })
                .create());


        bodyTv.setText(bulletIntegrals);
        // Closes with plain dismiss(), with no animation, and reports the click for tracking.
        findViewById(R.id.iv_close).setOnClickListener(
                (deputy) -> {
                    onCloseClick(deputy);
                }
        );
    }

    @Override
    public void show() {
        super.show();
    }
}
