/*
 * Applies the same lock-driven visibility pattern to the red-pocket A widget layout, but with two
 * panels: content_rl and limit_click_fl. updateRemoteViews accepts a RemoteViews or a View. Only a
 * RemoteViews is changed, and only from inside the RemoteConfigManager async callback.
 * commonRunnable gets true as soon as the request is issued. Unlike the 4x1 variant, it neither
 * reads a received flag nor sets any text.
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

public class RechargeRemoteContentViewRedPocketA extends FrameLayout {
    public RechargeRemoteContentViewRedPocketA(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The method returns without calling commonRunnable if the argument is neither type.
     */
    public static void updateRemoteViews(Object view, UnaryCallback<Boolean> commonRunnable) {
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

            final RemoteViews remoteViews = views;
            RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        // The saved lock state is refreshed before the daily and time checks read
                        // it.
                        if (ClickLimitManager.Companion.getManager().isClickLocked()) {
                            ClickLimitManager.Companion.getManager().checkUnlockAndSave();
                        }
                        // Daily and time locks lead to the same panels here: content hidden and
                        // the limit frame shown.
                        if (ClickLimitManager.Companion.getManager().isDailyClickLocked()) {
                            // 当日点击锁定
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else if (ClickLimitManager.Companion.getManager().isTimeClickLocked()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            // Whether unlocked here or after a false config result below, content
                            // is shown and the limit frame hidden. The two panels are therefore
                            // never visible together.
                            remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                        }
                    } else {
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                    }
                }
            });
        }

        if (commonRunnable != null) {
            commonRunnable.invoke(true);
        }
    }

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The constructor passes the View itself with no callback. updateRemoteViews therefore
        // returns after its type check without changing the inflated layout.
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.recharge_component_view_red_pocket_a, this);
        updateRemoteViews(this, null);
    }
}
