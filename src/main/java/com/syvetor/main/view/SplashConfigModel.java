package com.syvetor.main.view;

/** The remote splash settings as {@link SplashConfig} parses them. */
public class SplashConfigModel {

    /** A splash timeout (s) for the user groups in {@code ids}. */
    public static class SplashTimeoutItem {
        public String[] ids;
        public int timeout;

        public String[] getIds() {
            return ids;
        }
    }
}
