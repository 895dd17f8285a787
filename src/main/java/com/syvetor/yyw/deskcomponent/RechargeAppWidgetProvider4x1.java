/*
 * Drives the 4x1 recharge desktop widget. It reports its widget type to BaseAppWidgetProvider and,
 * on matching broadcasts, rebuilds the RemoteViews for every placed instance of this provider.
 * refreshWidgets builds a fresh RechargeRemoteWidget4x1 and passes it, with this provider's
 * ComponentName, to applyRemoteViews. onReceive calls refreshWidgets after the base handling when
 * the action equals widgetUpdateAction or the intent carries a given category.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class RechargeAppWidgetProvider4x1 extends BaseAppWidgetProvider {
    public static final String updateKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String updateKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String updateKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String updateKeyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The action is prefixed with the running package name. It is computed once at class load from
     * AppContextHolder's context, so that context must already be set when this class is first
     * touched.
     */
    public static final String widgetUpdateAction = AppContextHolder.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is static so other code can force a redraw without sending an intent. The ComponentName
     * covers all instances of this provider class at once.
     */
    public static void refreshWidgets(Context context) {
        applyRemoteViews(
                AppWidgetManager.getInstance(context),
                new ComponentName(context, RechargeAppWidgetProvider4x1.class),
                new RechargeRemoteWidget4x1(context));
    }

    @Override
    protected int getWidgetType() {
        return TYPE_RECHARGE;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class sees every intent, even a null one, before this class returns early.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if (widgetUpdateAction.equals(action)) {
            refreshWidgets(context);
        } else if (intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            refreshWidgets(context);
        }

    }
}
