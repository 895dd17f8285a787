// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng share SDK, not served by any registry); not the real library: it hands WeChat's callback intent to the WeChat open SDK and closes when answered.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

/**
 * The activity WeChat starts with its answer. The WeChat SDK reads the intent and calls
 * {@link #onReq} or {@link #onResp}; both close the page, and a sign-in answer goes on to
 * {@link UMShareAPI}. An intent that does not come from WeChat closes it at once.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    protected IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = intent != null && wxApi.handleIntent(intent, this);
        } catch (RuntimeException ignored) {
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        UMShareAPI.get(this).deliver(resp);
        finish();
    }
}
