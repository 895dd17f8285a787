// Stand-in for the RangersAppLog SDK's OAID observer (com.bytedance.applog.IOaidObserver), not the SDK.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
