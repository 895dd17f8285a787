/*
 * Debug panel for splash ads that works like the feed panel but targets SplashTestActivity. One
 * edit item loads an ad and stores its loader by key in adHolders. The other parses the key, hands
 * the stored loader to the activity through a static field, and starts the activity. Keys that
 * were never loaded give the activity null, and each showSplashTest call adds a new model to the
 * debug tools manager.
 */
package com.syvetor.gzsyhsdk.debug;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.l1IIIILIli;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.DebugTools;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.gzsyhsdk.debug.activity.SplashTestActivity;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

public class ADebugModel5 {

    /**
     * Each key maps to its latest splash loader; reloading a key overwrites the earlier entry.
     */
    private HashMap<String, AdLoader> adHolders = new HashMap<String, AdLoader>();
    private DebugModelItem adIdItem = new DebugModelItemEditFac().build(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
        @Override
        public String defaultValue() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        @Override
        public boolean onChangeValue(Context context, String s) {
            try {
                // Only validates the input: a numeric key such as "3" continues, while a
                // non-numeric one throws and returns false.
                Integer.parseInt(s);
                // Assigned before start so the loader is ready when the activity is launched; null
                // for a key that was never loaded here.
                SplashTestActivity.mYGAdHolder = adHolders.get(s);

                SplashTestActivity.start(context, s);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public String showTitle() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    });

    private DebugModelItem loadAdItem = new DebugModelItemEditFac().build(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
        @Override
        public String defaultValue() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        @Override
        public boolean onChangeValue(Context context, String s) {
            loadSplash(context, s);
            // Returns false regardless of the outcome; the result of the load arrives later
            // through the toasts.
            return false;
        }

        @Override
        public String showTitle() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    });

    /**
     * The loader is put into adHolders before load() runs, so it can be found by key at once. Each
     * callback calls its base implementation first, then shows its toast.
     */
    private void loadSplash(Context context, String s) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = context;
        params.key = s;
        params.listener = new AdLoadStateCallback() {
            @Override
            public void onLoaded() {
                super.onLoaded();
                ToastUtils.makeText(ActivityUtils.getTopActivity(), StringDecoder.decode(new byte[]{},
                        new byte[]{}), Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onError(NetResult errorInfo) {
                super.onError(errorInfo);
                ToastUtils.makeText(ActivityUtils.getTopActivity(), StringDecoder.decode(new byte[]{},
                        new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        };
        AdLoader adHolder = new AdLoader(params);
        adHolders.put(s, adHolder);
        adHolder.load();
    }

    public void showSplashTest() {
        // Re-adds a fresh model built from the same two items on every call, so the loaders map is
        // shared by all copies of the panel.
        DebugTools.getManager(l1IIIILIli.ii1liL1()).addModel(
                DebugModel.newDebugModel(l1IIIILIli.ii1liL1(), StringDecoder.decode(new byte[]{},
                        new byte[]{})).appendItem(loadAdItem).appendItem(adIdItem));
    }

}
