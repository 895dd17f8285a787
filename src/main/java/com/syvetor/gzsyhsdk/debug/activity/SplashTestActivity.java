/*
 * Test screen for a splash ad. It shows the id it was started with in a text view, then shows the
 * loader held in the static mYGAdHolder inside fl_ad_container. As on the feed screen, the caller
 * sets mYGAdHolder before calling start. Unlike the feed screen, a copy of the loader requests a
 * fresh load after the ad is shown.
 */
package com.syvetor.gzsyhsdk.debug.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.vipgift.StringDecoder;

public class SplashTestActivity extends AppCompatActivity {

    public static AdLoader mYGAdHolder;

    public static void start(Context context, String sid) {
        Intent intent = new Intent(context, SplashTestActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_activity_splash_test);
        TextView tvNum = findViewById(R.id.test_ad_num);
        String gdtId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The label is the decoded prefix followed by the id. If the extra is missing, gdtId is
        // null and string concatenation writes it as "null".
        tvNum.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + gdtId);

        FrameLayout container = findViewById(R.id.fl_ad_container);
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = this;
        params.container = container;
        params.key = gdtId;

        if (mYGAdHolder != null) {
            mYGAdHolder.showWithParams(this, params);
            // The held loader has just been shown, so a copy is asked to load again.
            mYGAdHolder.copy().requestLoad();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mYGAdHolder != null) {
            mYGAdHolder.unregisterAsync();
            // Cleared after unregistering, so the next launch needs a new loader.
            mYGAdHolder = null;
        }
    }
}
