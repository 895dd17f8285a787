/*
 * Contract for a page bound to an Activity that loads an ItemBean and answers with a JSON string
 * through ResultCallback.
 */
package com.syvetor.basis.componentprovider.callback;

import android.app.Activity;

import com.syvetor.basis.componentprovider.settings.bean.ItemBean;

public interface PageHandler {
    void attachActivity(Activity activity);

    void loadItem(ItemBean item, ResultCallback callback);

    void selectPosition(String id);

    void detach();

    boolean onBackPressed();

    interface ResultCallback {
        void onResult(String json);
    }
}
