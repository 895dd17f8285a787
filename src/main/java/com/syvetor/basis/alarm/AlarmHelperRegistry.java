/*
 * Hands out one AlarmHelper per non-empty name through a single process-wide registry, creating
 * each helper on its first request and returning the same one afterwards. Every helper is built on
 * the stored context, and its broadcast action is the package name, a fixed separator and the
 * name, so each name gets its own action and its own receiver.
 */
package com.syvetor.basis.alarm;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

/**
 * single instance registry through context
 */
public class AlarmHelperRegistry {

    /**
     * registry
     */
    private HashMap<String, AlarmHelper> helpers;

    /**
     * application context
     */
    private Context appContext;

    /**
     * registry instance
     */
    private static AlarmHelperRegistry instance;

    /**
     * separator
     */
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * create instance
     *
     * @param ctx context
     */
    private AlarmHelperRegistry(Context ctx) {
        helpers = new HashMap<>();

        Context appCtx = ctx.getApplicationContext();
        // Falls back to the given context only when getApplicationContext returns null, so helpers
        // normally hold the long-lived application context rather than a caller's short-lived one.
        this.appContext = appCtx != null ? appCtx : ctx;
    }

    /**
     * get registry instance
     */
    public static AlarmHelperRegistry getInstance(Context ctx) {
        // Only the first caller's context is used; later calls ignore their argument and get the
        // existing registry.
        if (instance == null) {
            instance = new AlarmHelperRegistry(ctx);
        }
        return instance;
    }

    /**
     * get bind helper
     *
     * @param name alarm name，different name with different action
     */
    public AlarmHelper getHelper(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Lookup and insertion share one lock on the map, so two callers asking for the same name
        // get one helper and register one receiver for it.
        synchronized (helpers) {
            AlarmHelper helper = helpers.get(name);
            if (helper == null) {
                helper = new AlarmHelper(appContext, appContext.getPackageName() + separator + name);
                helpers.put(name, helper);
            }
            return helper;
        }
    }

}
