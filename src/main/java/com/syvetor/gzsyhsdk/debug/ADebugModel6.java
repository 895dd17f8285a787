/*
 * Builds a debug panel with two editable items that drive ad loading by an entered id. Entering an
 * id in loadItem creates an AdLoader for it, stores it in adHolders under that id and starts
 * loading, with a toast on success or on error. Entering an id in closeItem looks up the stored
 * loader, shows it on the top activity and asks a copy of it to load. showPanel must be called to
 * add the items to the debug tool, and an id must be loaded before it can be shown, since closeAd
 * does nothing for an id not yet in the map.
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
import com.syvetor.gzsyhsdk.ad.AdLoadStateCallback;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

public class ADebugModel6 {
    private DebugModelItem adItem;
    /**
     * Loaders keyed by the id typed into loadItem. A repeated id replaces the earlier loader, so
     * closeAd only reaches the latest one.
     */
    private HashMap<String, AdLoader> adHolders = new HashMap<>();

    private DebugModelItem closeItem = new DebugModelItemEditFac()
            .create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                @Override
                public String showTitle() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public String defaultValue() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public boolean onChangeValue(Context context, String sid) {
                    closeAd(context, sid);
                    // Returns false after acting on the entered id. The debug tool decides what
                    // that return value means.
                    return false;
                }
            });

    private DebugModelItem loadItem = new DebugModelItemEditFac()
            .create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                @Override
                public String showTitle() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public String defaultValue() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public boolean onChangeValue(Context context, String sid) {
                    loadAd(context, sid);
                    return false;
                }
            });

    private void closeAd(Context context, String sid) {
        // An id never passed to loadAd gives null here, so the call then does nothing.
        AdLoader holder = adHolders.get(sid);
        if (holder != null) {
            holder.show(ActivityUtils.getTopActivity());
            // After showing, a copy of the loader requests a new load. The map still holds the
            // loader that was shown, not the copy.
            holder.copy().requestLoad();
        }
    }

    private void loadAd(Context context, String sid) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context2 = context;
        params.key = sid;
        params.listener = new AdLoadStateCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                ToastUtils.makeText(ActivityUtils.getTopActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(NetResult errorInfo) {
                super.onError(errorInfo);
                ToastUtils.makeText(ActivityUtils.getTopActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        };
        AdLoader holder = new AdLoader(params);
        // The loader is stored before load() starts, so closeAd can find it while loading is still
        // under way.
        adHolders.put(sid, holder);
        holder.load();
    }

    public void showPanel() {
        // The manager and the new model get the same l1IIIILIli.ii1liL1() value. loadItem is
        // appended before closeItem.
        DebugTools.getManager(l1IIIILIli.ii1liL1())
                .addModel(DebugModel.newDebugModel(l1IIIILIli.ii1liL1(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .appendItem(loadItem)
                        .appendItem(closeItem));
    }
}
