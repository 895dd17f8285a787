/*
 * Each call creates and starts a separate Volley queue with its own dispatcher threads, so a queue
 * kept and reused serves many requests.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyQueues {

    /**
     * 新建并启动一个请求队列
     */
    public static RequestQueue newQueue(Context context) {
        return Volley.newRequestQueue(context);
    }
}
