/*
 * Fixes MessageBase's payload to the raw type and adds two result codes, 1 for success and 0 for
 * failure.
 */
package com.syvetor.basis.message;

public class Message2 extends MessageBase {
    public static final int WHAT_SUCCESS = 1;
    public static final int WHAT_FAILURE = 0;

    public Message2() {
        super();
    }

    public Message2(int what) {
        super(what);
    }

    public Message2(int what, Object data) {
        super(what, data);
    }
}
