package com.syvetor.basis.utils;

import android.net.Uri;

public class UrlUtils {

    /** The last path segment of the url. */
    public static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }

    /** The host of the url. */
    public static String getDomain(String url) {
        return Uri.parse(url).getHost();
    }
}
