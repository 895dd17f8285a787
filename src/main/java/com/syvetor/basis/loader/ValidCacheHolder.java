/*
 * Mutable wrapper for one ValidCache reference, which stays null until assigned.
 */
package com.syvetor.basis.loader;

import com.syvetor.basis.componentprovider.settings.bean.ValidCache;

public class ValidCacheHolder {
    public ValidCache validCache;
}
