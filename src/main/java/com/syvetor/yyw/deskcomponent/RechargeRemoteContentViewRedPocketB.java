/*
 * Shows the red-pocket B content in a widget and swaps it for a click-limit overlay while clicks
 * are locked. The constructors inflate the layout into this frame. The static updateVisibility
 * does the swap only when given a RemoteViews: it asks RemoteConfigManager for an async frequency
 * check, then reads ClickLimitManager's lock state inside that callback. A View changes nothing,
 * any other object returns at once, and the caller's callback gets true once the check is
 * requested.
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
import com.syvetor.yyw.clicklimit.ClickLimitManager;
import com.syvetor.yyw.config.RemoteConfigManager;
import com.syvetor.yyw.R;

public class RechargeRemoteContentViewRedPocketB extends FrameLayout {

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this, a View, to updateVisibility changes no visibility, and with a null
        // callback the call has no further effect.
        inflate(context, R.layout.recharge_component_view_red_pocket_b, this);
        updateVisibility(this, null);
    }

    /**
     * Takes Object so one entry point accepts both RemoteViews and Views, and the layout must
     * contain both content_rl and limit_click_fl.
     */
    public static void updateVisibility(Object view, UnaryCallback<Boolean> commonRunnable) {
        RemoteViews views;
        if (view instanceof RemoteViews) {
            views = (RemoteViews) view;
        } else {
            // For null or any other type, return before the callback, so commonRunnable is not
            // invoked.
            if (!(view instanceof View)) {
                return;
            }
            views = null;
        }
        if (null != views) {
            final RemoteViews remoteViews = views;
            RemoteConfigManager.getInstance().checkVivoPullUpFreqAsync(new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean arg) {
                    // arg is unboxed, so a null result would throw. False skips every lock check
                    // and shows the content.
                    if (arg) {
                        // A general lock first gets the chance to be lifted and saved, so the
                        // daily and time checks below read the updated state.
                        if (ClickLimitManager.Companion.getManager().isClickLocked()) {
                            ClickLimitManager.Companion.getManager().checkUnlockAndSave();
                        }
                        // While clicks are locked, the limit overlay replaces the content
                        if (ClickLimitManager.Companion.getManager().isDailyClickLocked()) {
                            {
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}
                                );
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                // The daily lock is checked before the time lock, and both give
                                // the same result: the content is hidden and the overlay is shown.
                                remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                                remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                            }
                        } else if (ClickLimitManager.Companion.getManager().isTimeClickLocked()) {
                            {
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}
                                );
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                                remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                            }
                        } else {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            );
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            );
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

        // Runs right after checkVivoPullUpFreqAsync returns, with true whatever the check later
        // decides.
        if (commonRunnable != null) {
            commonRunnable.invoke(true);
        }
    }
}
