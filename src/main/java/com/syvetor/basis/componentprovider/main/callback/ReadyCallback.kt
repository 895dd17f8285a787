/*
 * Single-method listener called with no arguments once something is ready.
 */
package com.syvetor.basis.componentprovider.main.callback

interface ReadyCallback {
    fun onReady();
}
