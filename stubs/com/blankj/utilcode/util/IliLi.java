// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a JsonUtils twin); not the real library: it hands on to JsonUtils.
package com.blankj.utilcode.util;

public final class IliLi {

    private IliLi() {
    }

    /** The JSON text indented for reading (the text itself when it is not JSON). */
    public static String ii1liL1(String json) {
        return JsonUtils.formatJson(json);
    }
}
