/*
 * Declares reading and writing a persisted boolean authorization flag.
 */
package com.syvetor.basis.utils.settings;

public interface AllianceAuthStore {

    boolean isTaobaoAllianceAuth();

    boolean setTaobaoAllianceAuth(boolean isAuth);
}
