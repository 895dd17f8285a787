/*
 * Widget provider for the pocket C layout. It supplies TYPE_POCKET_C to the shared base and
 * forwards lifecycle callbacks unchanged. On a matching refresh action or category, it rebuilds
 * the views and pushes them to all instances of this provider.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syvetor.vipgift.StringDecoder;

public class AppWidgetProviderRedPocketC extends BaseAppWidgetProvider {
    public static final String ACTION_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CATEGORY_WIDGET = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    protected int getWidgetType() {
        return TYPE_POCKET_C;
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
        // Base processing comes first, including the superclass dispatch to onUpdate or onEnabled
        // and the component-disable attempt.
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_REFRESH.equals(action)) {
                refreshWidget(context);
            } else if (intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                refreshWidget(context);
            }
        }
    }

    public static void refreshWidget(Context context) {
        // Fresh views are built on each call, and applyRemoteViews defers the push until prepare
        // succeeds, covering every placed instance of this component.
        applyRemoteViews(AppWidgetManager.getInstance(context), new ComponentName(context, AppWidgetProviderRedPocketC.class), new WidgetRedPocketCRemoteViews(context));
    }
}
