/*
 * Wraps a Volley Request so it can be cancelled singly or in a batch; execute cancels the wrapped
 * request and does not send it.
 */
package com.syvetor.basis.net;

import com.android.volley.Request;

import java.util.List;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public static RequestCall wrap(Request request) {
        return new RequestCall(request);
    }

    public static void executeAll(List<RequestCall> netModelCall) {
        for (RequestCall call : netModelCall) {
            executeSafely(call);
        }
    }

    /**
     * A null call is skipped and any exception is printed, so one failing call does not stop
     * executeAll from reaching the calls after it.
     */
    public static void executeSafely(RequestCall netModelCall) {
        try {
            if (netModelCall != null) {
                netModelCall.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void execute() {
        if (request != null) {
            request.cancel();
        }
    }

}
