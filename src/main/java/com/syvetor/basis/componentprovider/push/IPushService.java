package com.syvetor.basis.componentprovider.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's push service; started with {@code init(Application)} once the SDKs are set up.
 */
public interface IPushService extends IProvider {
}
