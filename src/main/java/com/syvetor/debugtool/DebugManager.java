/*
 * Keeps one lazily created shared manager holding a list of debug models that callers can clear
 * and read.
 */
package com.syvetor.debugtool;

import android.content.Context;

import com.syvetor.debugtool.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugManager {
    private List<DebugModel> models = new ArrayList<>();
    /**
     * volatile plus the second null check inside the lock mean concurrent first calls create a
     * single instance.
     */
    private static volatile DebugManager instance;

    private DebugManager(Context context) {
    }

    /**
     * The context reaches only the constructor, which does not store it.
     */
    public static DebugManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugManager.class) {
                if (instance == null) {
                    instance = new DebugManager(context);
                }
            }
        }
        return instance;
    }

    public DebugManager clearModels() {
        models.clear();
        return this;
    }

    /**
     * Returns the live backing list, so changes made by callers alter the manager's own state.
     */
    public List<DebugModel> getModels() {
        return models;
    }

    public DebugModel findModel(long id) {
        return null;
    }

    public DebugManager addModel(DebugModel model) {
        return this;
    }

    public void removeModel(DebugModel model) {

    }

    public void init() {

    }
}
