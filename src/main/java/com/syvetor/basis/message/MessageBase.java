/*
 * Mutable pair of an int code and a typed payload. The one-argument constructor leaves the payload
 * null, and the no-argument one leaves the code at 0 and the payload null.
 */
package com.syvetor.basis.message;

public class MessageBase<T> {

    protected int what;
    protected T data;

    public MessageBase() {
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public T getData() {
        return data;
    }

    public MessageBase(int what) {
        this(what, null);
    }

    public MessageBase(int what, T data) {
        this.what = what;
        this.data = data;
    }

}
