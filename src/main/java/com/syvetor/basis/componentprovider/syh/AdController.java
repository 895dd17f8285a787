/*
 * Maps the AdLoader calls and a set of alias methods onto a few hook methods (loadAd, loadAdAsync,
 * showAd, canShowAd and the lifecycle hooks). Here those hooks are empty or return null or false,
 * so a subclass supplies the behaviour. The params given to the constructor are kept for the
 * controller's life. Listener registration writes into them, and the no-argument show and resume
 * take their Activity from their context.
 */
package com.syvetor.basis.componentprovider.syh;

import android.app.Activity;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;

import org.json.JSONObject;

/**
 * The ad of one position. The SDK's controller overrides the hooks (loadAd, showAd, onPause, …); the
 * methods the app calls hand on to them. The listener lives in the params' callback.
 */
public abstract class AdController implements AdLoader {
    /**
     * The listener is stored as this object's callback rather than in a field of the controller.
     * Any code holding the same params therefore sees a new listener.
     */
    private final SyhParams params;

    public AdController(SyhParams params) {
        this.params = params;
    }

    @Override
    public SyhParams getParams() {
        return params;
    }

    /**
     * Null by default, so getConfig returns null unless a subclass overrides this.
     */
    public AdInfo2 getAdInfo() {
        return null;
    }

    public void loadAd() {
    }

    public void loadAdAsync() {
    }

    public void showAd(Activity activity, SyhParams syhParams) {
    }

    /**
     * False by default, so isReady reports false unless a subclass overrides this.
     */
    public boolean canShowAd() {
        return false;
    }

    public void onPause() {
    }

    public void onResume(Activity activity) {
    }

    public void onStop() {
    }

    public void onWindowFocus(Activity activity) {
    }

    public void stopTimers() {
    }

    public void release() {
    }

    public void requestConfig(UnaryCallback<JSONObject> callback) {
    }

    public void notifyAdClosed() {
    }

    @Override
    public void setAdListener(AdListener listener) {
        params.setCallback(listener);
    }

    public void setListener(AdListener listener) {
        setAdListener(listener);
    }

    /**
     * load, requestAd and loadAd(Activity) all end in loadAd(); the Activity argument is dropped.
     */
    @Override
    public void load() {
        loadAd();
    }

    public void requestAd() {
        loadAd();
    }

    @Override
    public void loadAd(Activity activity) {
        loadAd();
    }

    /**
     * preload, loadContent and refresh all end in loadAdAsync().
     */
    public void preload() {
        loadAdAsync();
    }

    public void loadContent() {
        loadAdAsync();
    }

    public void refresh() {
        loadAdAsync();
    }

    public void show(Activity activity) {
        showAd(activity, params);
    }

    /**
     * Uses the params' context as the Activity; if that context is not an Activity, showAd
     * receives null.
     */
    @Override
    public void show() {
        showAd(activity(), params);
    }

    @Override
    public void showDefault(Activity activity) {
        showAd(activity, params);
    }

    /**
     * The only entry point that shows with params other than the stored ones.
     */
    @Override
    public void showWithParams(Activity activity, SyhParams syhParams) {
        showAd(activity, syhParams);
    }

    @Override
    public boolean isReady() {
        return canShowAd();
    }

    @Override
    public AdInfo2 getConfig() {
        return getAdInfo();
    }

    @Override
    public void pause() {
        onPause();
    }

    /**
     * Like show(), this passes null when the params' context is not an Activity.
     */
    @Override
    public void resume() {
        onResume(activity());
    }

    @Override
    public void stop() {
        onStop();
    }

    public void cancel() {
        stopTimers();
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public void notifyFinished() {
        notifyAdClosed();
    }

    /**
     * Returns null rather than throwing when the context is an Application, another non-Activity
     * Context, or null, since instanceof is false for null.
     */
    private Activity activity() {
        return params.getContext() instanceof Activity ? (Activity) params.getContext() : null;
    }
}
