/*
 * Callback that receives a loaded DeviceActivateBean, or a signal that nothing was loaded.
 */
package com.syvetor.basis.componentprovider.callback;

import com.syvetor.basis.componentprovider.settings.bean.DeviceActivateBean;

public interface DataListener {
    void onDataLoaded(DeviceActivateBean data);
    void onEmpty();
}
