package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.yyw.YywTestSupport;
import com.syvetor.yyw.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating ball is shown over other apps when the remote setting has it. Building the overlay stops
 * in BallView, whose colours are hidden (Color.parseColor("")), so only the remote gate of setupBall runs here.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallOverlayTest {

    @Test
    public void theBallIsShownOnlyWithTheRemoteOverlayBall() {
        YywTestSupport.app();
        List<Boolean> shown = new ArrayList<>();
        UnaryCallback<Boolean> show = new UnaryCallback<Boolean>() {
            @Override
            public void invoke(Boolean check) {
                shown.add(check);
            }
        };

        YywTestSupport.remoteConfig("{\"overlayBall\":[{\"userGroups\":\"0123456789\"}]}");
        RemoteConfigManager.getInstance().checkOverlayBallAsync(show);
        YywTestSupport.remoteConfig("{}");
        RemoteConfigManager.getInstance().checkOverlayBallAsync(show);

        assertEquals(List.of(true, false), shown);
    }
}
