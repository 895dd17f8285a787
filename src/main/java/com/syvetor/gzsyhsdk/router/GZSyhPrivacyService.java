package com.syvetor.gzsyhsdk.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IPrivacyService;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.policy.PrivacyChecks;

/** The privacy consent as the SDK's {@link PrivacyManager} keeps it, and the restricted / minor modes. */
@Route(path = ComponentManager.ROUTE_PRIVACY)
public class GZSyhPrivacyService implements IPrivacyService {

    @Override
    public void init(Context context) {
    }

    /** Answers at once: the channel judgement asks it before the consent dialog is shown. */
    @Override
    public void queryAgreed(UnaryCallback<Boolean> callback) {
        callback.invoke(isAgreePrivacy());
    }

    @Override
    public boolean isAgreePrivacy() {
        return PrivacyManager.getInstance().isPrivacyAgreed();
    }

    /** The privacy page's "withdraw" button: the revoke-consent dialogs. */
    @Override
    public void backToPrivacyAgreement(Activity activity) {
        PrivacyManager.getInstance().showRevokeDialog(activity);
    }

    /** A channel of the OEM / vendor stores, where the app runs with restricted content. */
    @Override
    public boolean isRestricted() {
        return PrivacyChecks.DefaultPolicy.isRestricted();
    }

    /** The app's teenager mode. */
    @Override
    public boolean isMinor() {
        return ComponentManager.Companion.getInstance().getMainService().isTeenagerMode();
    }
}
