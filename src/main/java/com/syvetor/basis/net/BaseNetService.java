/*
 * Base class for network services that each own a Volley queue; subclasses supply the host, and
 * getBaseUrl returns it unchanged unless overridden.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;

public abstract class BaseNetService {

    protected RequestQueue requestQueue;

    protected Context context;

    protected BaseNetService(Context context) {
        // Keeps the application context rather than the one passed in, so the service does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        requestQueue = VolleyQueues.newQueue(this.context);
    }

    protected abstract String getHost();

    protected String getBaseUrl() {
        return getHost();
    }

    /**
     * After release the queue is null, so later cancelRequests calls do nothing.
     */
    public void release() {
        if (requestQueue != null) {
            requestQueue = null;
        }

        context = null;
    }

    public void cancelRequests(Object requestQueueTag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(requestQueueTag);
        }
    }

}
