/*
 * Gives greenrobot EventBus precomputed subscriber data, so it can find handler methods without
 * scanning classes by reflection. A static block fills one map, keyed by subscriber class, with
 * four handlers for SplashScreen and eleven for MainActivity. All of them are delivered on the
 * main thread. getSubscriberInfo then answers EventBus lookups from that map.
 */
package com.syvetor.vipgift.eventbus;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag makes EventBus also check the subscriber's superclasses. Each method name
        // must match a method declared in that class that takes the listed event type, or EventBus
        // fails when it resolves the entry. Five-argument entries set priority 0 and sticky, so
        // the handler also gets the last posted event of that type when it registers.
        // Three-argument entries use the default priority and are not sticky.
        putIndex(new SimpleSubscriberInfo(com.syvetor.main.view.SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.OverlayConfig.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.view.SplashEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.Placeholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.view.SplashStateEvent.class, ThreadMode.MAIN),
        }));

        // Six of these eleven handlers are sticky. The two RunnableHolder classes come from
        // separate packages, so EventBus treats them as distinct event types.
        putIndex(new SimpleSubscriberInfo(com.syvetor.main.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.RunnableHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.EmptyHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.LaunchConfig.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchCallbackHolderB.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchCallbackHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchListenerHolderD.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchListenerHolderB.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchListenerHolderC.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.main.launch.LaunchPlaceholderA.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.ModelStub.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.basis.message.RunnableHolder.class, ThreadMode.MAIN),
        }));
    }

    /**
     * A second entry for the same subscriber class would replace the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not in the map, and EventBus then falls back to its own
     * reflective lookup.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
