package com.syvetor.basis.componentprovider.syh;

import android.app.Activity;

import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.componentprovider.settings.bean.SyhParams;

/**
 * An ad of one position as the app drives it: load, show, pause/resume, release.
 */
public interface AdLoader {
    SyhParams getParams();

    void setAdListener(AdListener listener);

    void load();

    void loadAd(Activity activity);

    void show();

    void showDefault(Activity activity);

    void showWithParams(Activity activity, SyhParams params);

    boolean isReady();

    AdInfo2 getConfig();

    void pause();

    void resume();

    void stop();

    void destroy();

    void notifyFinished();
}
