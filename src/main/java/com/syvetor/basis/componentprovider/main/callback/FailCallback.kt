/*
 * Single-method listener called with no arguments or error detail on failure.
 */
package com.syvetor.basis.componentprovider.main.callback

interface FailCallback {
    fun onFail();
}
