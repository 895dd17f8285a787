package com.syvetor.basis.componentprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter provider that names itself and can be released.
 */
public interface IBasicIProvider extends IProvider {
    String getName();

    String getTag();

    int getVersion();

    void release();
}
