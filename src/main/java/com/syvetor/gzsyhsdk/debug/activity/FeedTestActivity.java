/*
 * Test screen that shows a feed ad from the loader held in the static mYGAdHolder, inside
 * fl_ad_container. A caller sets mYGAdHolder before calling start, which passes the id through the
 * intent. onCreate builds load params from the container and id and shows the holder. onDestroy
 * unregisters the holder and clears the static field.
 */
package com.syvetor.gzsyhsdk.debug.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.vipgift.StringDecoder;

public class FeedTestActivity extends AppCompatActivity {

    /**
     * Static so a loader can be handed over before the activity exists. If it is null, nothing is
     * shown.
     */
    public static AdLoader mYGAdHolder;

    public static void start(Context context, String sid) {
        Intent intent = new Intent(context, FeedTestActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_feed_activity_test);
        String id = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        FrameLayout container = findViewById(R.id.fl_ad_container);
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = this;
        params.container = container;
        params.key = id;
        if (mYGAdHolder != null) {
            mYGAdHolder.showWithParams(this, params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mYGAdHolder != null) {
            mYGAdHolder.unregisterAsync();
            // Cleared so a later launch shows nothing unless a new loader is set.
            mYGAdHolder = null;
        }
    }
}
