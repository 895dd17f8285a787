/*
 * Takes the debug model from the main service, expects a single switch item, and flips it on and
 * off. The switch must change JYDebug and read its stored value back.
 */
package com.syvetor.hongbao.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch;
import com.syvetor.hongbao.HbTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main service's debug panel entry switches the JY debug mode and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class JYDebugTest {

    @Test
    public void theSwitchKeepsTheDebugMode() {
        Application app = HbTestEnv.start("http://127.0.0.1:1/");
        DebugModel model = ComponentManager.Companion.getInstance().getMainService().getDebugModel();
        // Exactly one item is expected, so the cast below takes item 0 as the JY debug switch.
        assertEquals(1, model.getItems().size());
        ISettingSwitch debugSwitch = (ISettingSwitch) model.getItems().get(0).getSetting();

        debugSwitch.onChangeValue(app, true);
        // Turning the switch on must enable JYDebug's debug mode itself.
        assertTrue(JYDebug.isDebugEnabled());
        assertTrue(debugSwitch.defaultValue());
        debugSwitch.onChangeValue(app, false);
        // defaultValue reads the stored state back after each change, so a true then a false shows
        // the value is kept rather than fixed.
        assertFalse(debugSwitch.defaultValue());
    }
}
