/*
 * Binds one listener as both navigator and callback, plus a ready callback, through the launch
 * service. It then fires the first notification twice and the fourth once. Each count ends at one:
 * the listener bound twice runs once, and the second notifyFirst and notifyFourth reach neither
 * listener.
 */
package com.syvetor.main.listeners;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainComponent;
import com.syvetor.basis.componentprovider.main.callback.MainReadyListener;
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-shot launch listeners, bound through the launch service. */
@RunWith(RobolectricTestRunner.class)
public class ListenerRegistryTest {

    @Test
    public void listenersFireOnceAndAreDropped() {
        IMainComponent launch = ComponentManager.Companion.getInstance().getLaunchService();
        int[] calls = new int[2];
        MainReadyListener navigator = () -> calls[0]++;
        launch.bindNavigator(navigator);
        launch.bindCallback(navigator);
        // The cast gives the lambda its ReadyCallback target type.
        launch.addReadyCallback((ReadyCallback) () -> calls[1]++);

        ListenerRegistry.INSTANCE.notifyFirst();
        ListenerRegistry.INSTANCE.notifyFirst();
        ListenerRegistry.INSTANCE.notifyFourth();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}
