/*
 * Renderer for an ad view. createView builds the view under a parent, bindView attaches clickable
 * view ids, a size and a ClickCallback, and reportExposure, onEvent and handleAction pass further
 * signals to it. LifecycleHandle groups pause, resume, show and destroy.
 */
package com.syvetor.basis.componentprovider.thirdparty.render;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdRenderer {
    interface ClickCallback {
        void onClick(int type);
    }

    View createView(ViewGroup parent);
    void bindView(View view, List<String> clickViewIds,int width, int height, ClickCallback callback, Map<String, Object > params);
    void setExtras(Map<String, Object> extras);
    void bindParams(Map<String, Object> params);
    void reportExposure();
    void onEvent(@Nullable Map<String, Object> event);
    void handleAction(int action, @Nullable Map<String, Object> params);

    interface LifecycleHandle {
        void pause();
        void resume();
        void show();
        void destroy();
    }
}
