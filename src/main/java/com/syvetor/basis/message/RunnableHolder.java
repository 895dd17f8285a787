/*
 * Wraps one Runnable in a public field that callers may read or reassign.
 */
package com.syvetor.basis.message;

public class RunnableHolder {

    public Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }

}
