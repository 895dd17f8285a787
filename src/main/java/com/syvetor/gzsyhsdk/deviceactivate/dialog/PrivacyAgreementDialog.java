/*
 * Shows a privacy-consent dialog that cannot be cancelled. Its text is built from the app name,
 * optional text from the SDK config and from the cache, and two tappable links that write session
 * or device info through LogWriter. Callers pass agree and reject Runnables to showWithCallbacks,
 * which stores them and shows the dialog; initViews fills the text and wires the two buttons.
 * Agreeing dismisses the dialog and runs the agree callback, either at once or one second later on
 * the main thread. Disagreeing opens a second dialog that leads either back into the same agree
 * path or into the reject callback.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.basis.utils.WxPayReporter;
import com.syvetor.basis.utils.channel.DeviceChecker;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.core.SdkApi;
import com.syvetor.gzsyhsdk.diagnostic.LogWriter;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PrivacyAgreementDialog extends AnimationDialog2 {
    /**
     * Set only by showWithCallbacks and may be null; in that case agreeing or rejecting still
     * closes the dialog but runs no callback.
     */
    private Runnable agreeRunnable;
    private Runnable rejectRunnable;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 同意后回调
     */
    private void runAgreeCallback() {
        if (this.agreeRunnable != null) {
            this.agreeRunnable.run();
        }
    }

    /**
     * 延迟 1 秒执行同意回调
     */
    private void postAgreeCallback() {
        // ThreadUtils2 runs the callback on the main thread after 1000 ms, and this dialog stays
        // referenced by the posted task until then.
        ThreadUtils2.postMainDelayed(this::runAgreeCallback, 1000L);
    }

    /**
     * 隐私政策内容富文本
     */
    private CharSequence buildDetailText(TextView bodyTv, final String linkColor) {
        String packageName = getContext().getPackageName();
        String appName = WxPayReporter.getAppName(getContext(), packageName);
        // Reads an optional text from an MMKV store with null as the default, so a missing entry
        // is skipped by the isEmpty check below.
        String customPermissionsUrl = MmkvCacheManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{})
        ).decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        // The leading part needs no click span, so no target view is given; the builder is then
        // extended in a fixed order: intro with the app name, optional config text, optional
        // cached text plus newline, then two link spans separated by plain text.
        SpannableStringBuilder supplementary = SpanUtils.with(null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}) + appName +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .create();
        // String.format puts the app name and the config's extraPrivacyText into the decoded
        // template, and this happens only when that config text is non-empty.
        if (!TextUtils.isEmpty(SdkApi.getConfig().extraPrivacyText)) {
            supplementary.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName, SdkApi.getConfig().extraPrivacyText));
        }
        if (!TextUtils.isEmpty(customPermissionsUrl)) {
            supplementary.append(customPermissionsUrl).append("\n");
        }
        supplementary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SpanUtils gets the target TextView here so its click span can respond on that view;
        // tapping writes session info through LogWriter and reports the click for tracking.
        supplementary.append(SpanUtils.with(bodyTv)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        LogWriter.writeSessionInfo(PrivacyAgreementDialog.this.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Replaces the default link colour with linkColor; Color.parseColor throws
                        // IllegalArgumentException if linkColor is not a valid colour string.
                        ds.setColor(Color.parseColor(linkColor));
                    }
                })
                .create()
        );
        supplementary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Second link, built the same way as the first, but a tap writes device info instead of
        // session info.
        supplementary.append(SpanUtils.with(bodyTv)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        LogWriter.writeDeviceInfo(PrivacyAgreementDialog.this.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(linkColor));
                    }
                })
                .create()
        );
        supplementary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        supplementary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return supplementary;
    }

    /**
     * 绑定视图信息
     */
    private void bindViews() {
        // tv_desc receives plain text at the end, while tv_detail carries the rich text with the
        // links.
        TextView bodyTv = findViewById(R.id.tv_desc);
        WxPayReporter.getAppName(getContext(), getContext().getPackageName());
        //标题
        TextView headerTv = (TextView) findViewById(R.id.tv_title);
        headerTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //主体内容
        TextView detailTv = (TextView) findViewById(R.id.tv_detail);
        String linkColor = StringDecoder.decode(new byte[]{}, new byte[]{});
        // detailTv is both the span target and the view that shows the text, so the click spans
        // belong to the view the user taps.
        detailTv.setText(buildDetailText(detailTv, linkColor));

        //第二段文案
        bodyTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 同意操作
     */
    @SensorsDataInstrumented
    private void onAgreeClick(View agreeView) {
        // Dismissing comes first, so a callback that handleAgree runs at once starts only after
        // the dialog has begun closing.
        dismissWithAnimation();
        handleAgree();
        SensorsDataAutoTrackHelper.trackViewOnClick(agreeView);
    }

    private void handleAgree() {
        // The callback is delayed by one second in two cases: DeviceChecker reports a custom
        // alias, or the current device ID appears in the config's deviceIdList.
        if (DeviceChecker.hasCustomAlias(getContext())) {
            postAgreeCallback();
            return;
        }

        List<String> deviceLists = SdkApi.getConfig().deviceIdList;
        String deviceId = SdkApi.getDeviceId();
        // A null list skips the check; matching is exact string equality, and the first match ends
        // the method.
        if (deviceLists != null) {
            for (String s : deviceLists) {
                if (s.equals(deviceId)) {
                    postAgreeCallback();
                    return;
                }
            }
        }
        // No alias and no match, so the agree callback runs synchronously on the click's thread.
        if (this.agreeRunnable != null) {
            this.agreeRunnable.run();
        }
    }

    /**
     * 不同意操作
     */
    @SensorsDataInstrumented
    private void onDisagreeClick(View disagreeView) {
        // The follow-up dialog receives two Runnables: the first repeats this dialog's agree path,
        // the second runs the reject callback and then closes this dialog without animation.
        PrivacyPolicyAgainDialog policyAgainDialog = new PrivacyPolicyAgainDialog(disagreeView.getContext());
        policyAgainDialog.showWithCallbacks(
                new Runnable() {
                    @Override
                    public void run() {
                        dismissWithAnimation();
                        handleAgree();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        if (rejectRunnable != null) {
                            rejectRunnable.run();
                        }
                        // The reject callback runs before dismiss(), so it sees this dialog still
                        // showing.
                        dismiss();
                    }
                }
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(disagreeView);
    }

    /**
     * The click handlers read these fields, so they must be set before the user can tap; passing
     * null for either just skips that callback.
     */
    public void showWithCallbacks(Runnable agreeRunnable, Runnable rejectRunnable) {
        this.agreeRunnable = agreeRunnable;
        this.rejectRunnable = rejectRunnable;
        this.show();
        com.syvetor.basis.utils.DeviceUtils.applyWindowStyle(this.getWindow(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_layout;
    }

    @SuppressLint("")
    @Override
    protected void initViews() {

        // Cannot be cancelled, so a back press or an outside tap does not close it; only the agree
        // and disagree buttons lead out.
        this.setCancelable(false);
        bindViews();
        View agreeButton = findViewById(R.id.agree);
        agreeButton.setOnClickListener(
                (employeeButton) -> {
                    onAgreeClick(employeeButton);
                }
        );
        View offButton = findViewById(R.id.disagree);
        offButton.setOnClickListener(
                (employeeButton) -> {
                    onDisagreeClick(employeeButton);
                }
        );
    }
}
