/*
 * Shows the state of the 4x1 recharge widget, either as a real FrameLayout inflated from
 * recharge_component_view_4x1 or by driving a RemoteViews. updateRemoteViews accepts either kind
 * of target. For a RemoteViews it first toggles the received panel from AppCacheStore. It then
 * asks RemoteConfigManager asynchronously whether the click-limit checks apply. In that callback
 * it picks which of the content, time-limit and daily-limit panels are visible and sets all text
 * fields. The caller's callback gets true as soon as the async request is issued; it does not wait
 * for the result.
 */
package com.syvetor.yyw.deskcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;
import com.syvetor.yyw.clicklimit.ClickLimitManager;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.cache.AppCacheStore;

public class RechargeRemoteContentView4x1 extends FrameLayout {
    public RechargeRemoteContentView4x1(@NonNull Context context) {
        this(context, null);
    }

    /**
     * An argument that is neither a RemoteViews nor a View returns at once, without invoking
     * commonRunnable. A View target, as from the constructor, skips all RemoteViews changes and
     * only reaches the callback.
     */
    public static void updateRemoteViews(Object view, UnaryCallback<Boolean> commonRunnable) {
        boolean wechatReceived = AppCacheStore.isWechatReceived();
        RemoteViews views = null;
        View contentView = null;
        if (view instanceof RemoteViews) {
            views = (RemoteViews) view;
        } else if (view instanceof View) {
            contentView = (View) view;
        } else {
            return;
        }
        if (views != null) {
            // The panel is shown while AppCacheStore reports nothing received, and hidden once it
            // reports received.
            if (!wechatReceived) {
                views.setViewVisibility(R.id.wechat_received_rl, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.wechat_received_rl, View.GONE);
            }

            // This effectively final copy lets the anonymous callback capture the RemoteViews.
            final RemoteViews remoteViews = views;
            RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean aBoolean) {
                    // A false result skips every lock check and falls through to the plain content
                    // layout in the else branch.
                    if (aBoolean) {
                        // The lock state is re-evaluated and saved first, so the daily and time
                        // checks below read the current state.
                        if (ClickLimitManager.Companion.getManager().isClickLocked()) {
                            ClickLimitManager.Companion.getManager().checkUnlockAndSave();
                        }
                        // The daily lock is checked before the time lock, so it wins when both
                        // hold. Content stays visible with the daily-limit marker shown alongside
                        // it.
                        if (ClickLimitManager.Companion.getManager().isDailyClickLocked()) {
                            // 当日点击锁定
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.VISIBLE);

                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (ClickLimitManager.Companion.getManager().isTimeClickLocked()) {
                            // Under a time lock only the time-limit frame remains. The received
                            // panel is hidden here even if it was made visible above.
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            // 点击解锁
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                    }
                    // These texts are set on every path, including the false-config path, after
                    // the visibility choice is made.
                    remoteViews.setTextViewText(R.id.wechat_scan_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.big_wheel_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.get_red_pocket_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.wechat_pay_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.received_today_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.today_income_num_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.today_income_unit_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    remoteViews.setTextViewText(R.id.withdraw_right_now_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        if (commonRunnable != null) {
            // This always passes true, whichever branch ran, and is reached before the async
            // callback is certain to have run.
            commonRunnable.invoke(true);
        }
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this frame. The View path of updateRemoteViews then leaves
        // it exactly as inflated.
        View.inflate(context, R.layout.recharge_component_view_4x1, this);
        updateRemoteViews(this, null);
    }
}
