/*
 * Builds the top-level debug menu with four buttons. Three of them open the feed, splash and tool
 * panels held in this object's fields, and the fourth launches TTMediationTestTool. Each panel
 * object is created once per ADebugModel, so clicking a button again reuses that panel's loaders
 * and edit items. Every button title comes from StringDecoder.
 */
package com.syvetor.gzsyhsdk.debug;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.l1IIIILIli;
import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.vipgift.StringDecoder;

public class ADebugModel {
    /**
     * Created together with the menu, so ads loaded in the feed panel survive repeated clicks on
     * its button.
     */
    private final ADebugModel2 feedModel = new ADebugModel2();
    private final ADebugModel5 splashModel = new ADebugModel5();
    private final ADebugModel6 toolModel = new ADebugModel6();

    public DebugModel buildDebugModel() {
        DebugModelItem openFeed = new DebugModelItemButtonFac().build(new DebugModelItemButtonFac.MISettingButton(
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                feedModel.showFeedTest();
            }
        });

        DebugModelItem openSplash = new DebugModelItemButtonFac().build(new DebugModelItemButtonFac.MISettingButton(
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                splashModel.showSplashTest();
            }
        });

        DebugModelItem openTestTools = new DebugModelItemButtonFac().build(new DebugModelItemButtonFac.MISettingButton(
                StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                toolModel.showPanel();
            }
        });

        DebugModelItem openBytedanceTool = new DebugModelItemButtonFac().build(new DebugModelItemButtonFac.MISettingButton(
                StringDecoder.decode(new byte[]{},
                        new byte[]{})) {
            @Override
            public void onClick(Context context) {
                // The image callback is empty, so nothing is loaded into the ImageView that the
                // test tool passes in.
                TTMediationTestTool.launchTestTools(context, new TTMediationTestTool.ImageCallBack() {

                    @Override
                    public void ii1liL1(ImageView imageView, String url) {

                    }
                });
            }
        });

        // The four items are appended in a fixed order: feed, splash, tools, then the test tool.
        return DebugModel.newDebugModel(l1IIIILIli.ii1liL1(), StringDecoder.decode(new byte[]{},
                new byte[]{})).appendItem(openFeed).appendItem(openSplash).appendItem(openTestTools).appendItem(openBytedanceTool);
    }
}
