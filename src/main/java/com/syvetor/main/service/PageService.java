package com.syvetor.main.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IPageService;
import com.syvetor.basis.config.ComponentHolder;
import com.syvetor.basis.config.PageStack;
import com.syvetor.main.launch2.UsageTimer;

/**
 * The app's pages as the activity lifecycle passes them: the page stack ({@link PageStack}) and the
 * usage time, which counts while the app is in the foreground.
 */
@Route(path = ComponentManager.ROUTE_PAGE)
public class PageService implements IPageService {

    @Override
    public void init(Context context) {
    }

    /** Nothing is loaded ahead when the app goes to the background. */
    @Override
    public void prefetch() {
    }

    @Override
    public void refresh() {
        ComponentManager.Companion.getInstance().getAdService().refresh();
    }

    @Override
    public void onResumed(Activity activity) {
        UsageTimer.getInstance().onResume();
    }

    @Override
    public void onStopped(Activity activity) {
        UsageTimer.getInstance().onPause();
    }

    /** An ad page on top of the stack is not covered by the hot-start splash. */
    @Override
    public boolean isSkipped(Activity activity) {
        ComponentHolder top = PageStack.getInstance().getTopPage();
        return top != null && top.hasInfo();
    }

    @Override
    public String getLastPageName() {
        ComponentHolder top = PageStack.getInstance().getTopPage();
        return top != null && top.hasBean() ? top.bean.text : null;
    }
}
