/*
 * PageHandler whose methods all do nothing, so loadItem never invokes its callback and
 * onBackPressed always returns false, leaving the back press to the caller.
 */
package com.syvetor.basis.componentprovider.callback;

import android.app.Activity;

import com.syvetor.basis.componentprovider.settings.bean.ItemBean;

public class NoOpPageHandler implements PageHandler {
    @Override
    public void attachActivity(Activity activity) {}
    @Override
    public void loadItem(ItemBean item, ResultCallback callback) {}
    @Override
    public void selectPosition(String id) {}
    @Override
    public void detach() {}
    @Override
    public boolean onBackPressed() { return false; }
}
