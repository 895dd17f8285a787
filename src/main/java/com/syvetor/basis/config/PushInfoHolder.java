/*
 * Singleton holding the latest push string: dispatchPushInfo stores it and posts a PushInfoEvent
 * on the default EventBus, and getWhat hands the stored string out once.
 */
package com.syvetor.basis.config;

import com.syvetor.basis.message.MessageBase;
import com.syvetor.vipgift.StringDecoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送信息缓存
 */
public class PushInfoHolder {

    private String pushInfo;

    public static PushInfoHolder getData() {
        return Holder.INSTANCE;
    }

    private PushInfoHolder() {
    }

    private static final class Holder {
        private static final PushInfoHolder INSTANCE = new PushInfoHolder();
    }

    public void dispatchPushInfo(String string) {
        pushInfo = string;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + string;
        EventBus.getDefault().post(new PushInfoEvent(string));
    }

    public String getWhat() {
        String pushInfo = this.pushInfo;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + pushInfo;
        // Consume-once: later calls return an empty string until the next dispatch, and a call
        // before any dispatch returns null.
        this.pushInfo = "";
        return pushInfo;
    }

    public static class PushInfoEvent extends MessageBase<String> {
        public PushInfoEvent(String data) {
            super(-1, data);
        }
    }
}
