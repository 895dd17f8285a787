/*
 * Boxes one Runnable in a public, reassignable field; null is accepted.
 */
package com.syvetor.main.launch;

public class RunnableHolder {
    public Runnable runnable;
    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
