/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package com.syvetor.basis.message;

public class EmptyHolder {

    public EmptyHolder() {
    }

}
