package com.syvetor.yyw.hosts;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IPrivacyService;
import com.syvetor.basis.componentprovider.yyw.IYYWHostService;
import com.syvetor.basis.model.EventEntry;
import com.syvetor.main.tracking.EventReporter;

import org.json.JSONObject;

/**
 * The host app's hooks as the yyw pages reach them: the event hub is the app's de-duplicated event upload
 * (EventReporter); the overlay notification is held back in teenager mode and on restricted channels, as the
 * host holds back the other yyw flows; the host has no launch, built-in wallpaper, coin or lock handling of
 * its own (the callers then go their own way) and ships no test page.
 */
@Route(path = ComponentManager.ROUTE_YYW_HOST)
public class YYWHostService implements IYYWHostService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void onCoinSuccess() {
    }

    /** Answers false: the host does not launch itself, so the caller relays the payload and navigates. */
    @Override
    public void launchMyApp(JSONObject params, UnaryCallback<Boolean> callback) {
        callback.invoke(false);
    }

    @Override
    public void onLockStateChanged() {
    }

    @Override
    public void post(EventEntry entry) {
        EventReporter.getInstance().report(entry);
    }

    /** 0: no built-in wallpaper, so the wallpaper comes from the remote config or the yyw default. */
    @Override
    public int getBuiltinWallpaperResId() {
        return 0;
    }

    @Override
    public boolean isOverlayBlocked() {
        IPrivacyService privacy = ComponentManager.Companion.getInstance().privacy();
        return privacy.isMinor() || privacy.isRestricted();
    }

    /** The debug panel is off in this app (HBMainBusinessService.isDebugPanelEnabled), so there is no page. */
    @Override
    public void openTestPage() {
    }
}
