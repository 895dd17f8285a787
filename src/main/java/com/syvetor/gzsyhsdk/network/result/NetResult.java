/*
 * Holds a status code and message from a network call; createDefault gives code 200 with an empty
 * message, while the no-argument constructor leaves code 0 and message null.
 */
package com.syvetor.gzsyhsdk.network.result;

import com.syvetor.vipgift.StringDecoder;

/**
 * 状态码与消息的结果
 */
public class NetResult {

    private int code;
    private String message;

    /**
     * 默认结果
     */
    public static NetResult createDefault() {
        NetResult result = new NetResult();
        result.setCode(200);
        result.setMessage("");
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Joins decoded text pieces with code and message and closes with "'}"; a null message
        // prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + "'}";
    }

    public NetResult() {
    }

    public NetResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
