/*
 * Listener told of a visibility change, as a boolean, and of dismissal.
 */
package com.syvetor.basis.componentprovider.callback;

public interface ToggleListener {
    void onVisibilityChanged(boolean visible);
    void onDismiss();
}
