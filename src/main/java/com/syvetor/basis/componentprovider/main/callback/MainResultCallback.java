/*
 * Delivers either a parsed MainConfig on success or a failure message string.
 */
package com.syvetor.basis.componentprovider.main.callback;

import com.syvetor.basis.componentprovider.main.bean.MainConfig;

public interface MainResultCallback {
    void onResult(MainConfig config);

    void onFailure(String msg);
}
