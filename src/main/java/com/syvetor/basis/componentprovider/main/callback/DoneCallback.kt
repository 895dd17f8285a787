/*
 * Single-method listener called with no arguments when something is done.
 */
package com.syvetor.basis.componentprovider.main.callback

interface DoneCallback {
    fun onDone();
}
