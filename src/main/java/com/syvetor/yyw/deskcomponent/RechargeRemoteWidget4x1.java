/*
 * Builds the RemoteViews for the 4x1 recharge widget. The constructor inflates the 4x1 layout by
 * package name and binds the click actions, and prepare fills in the content later. Each of four
 * tappable areas gets an Intent whose action comes from StringDecoder.decode, wrapped by
 * WidgetPendingIntents under its own request code. The two limit views have their click handling
 * cleared.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.R;

public class RechargeRemoteWidget4x1 extends BaseWidgetRemoteViews {

    public RechargeRemoteWidget4x1(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_4x1);

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}
                )
        );

        // Each target passes its own request code, 1 to 4 in order, together with
        // FLAG_UPDATE_CURRENT, keeping the four bindings apart by code.
        PendingIntent pendingIntent = WidgetPendingIntents.createPendingIntent(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_received_rl, pendingIntent);

        {

            intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            PendingIntent pendingIntentScan = WidgetPendingIntents.createPendingIntent(
                    context,
                    2,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.wechat_scan_ll, pendingIntentScan);
        }

        {

            intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            PendingIntent pendingIntentScan = WidgetPendingIntents.createPendingIntent(
                    context,
                    3,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.big_wheel_ll, pendingIntentScan);
        }

        {

            intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            PendingIntent pendingIntentScan = WidgetPendingIntents.createPendingIntent(
                    context,
                    4,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.get_red_pocket_ll, pendingIntentScan);
        }

        {
            // A null PendingIntent clears click handling on both limit views, so taps on the
            // overlay launch nothing.
            setOnClickPendingIntent(R.id.time_limit_fl, null);
            setOnClickPendingIntent(R.id.daily_limit_iv, null);
        }
    }

    /**
     * Delegates to RechargeRemoteContentView4x1.updateRemoteViews with this RemoteViews, passing
     * requestUpdate through for it to report back.
     */
    @Override
    public void prepare(UnaryCallback<Boolean> requestUpdate) {

        RechargeRemoteContentView4x1.updateRemoteViews(this, requestUpdate);
    }
}
