/*
 * Callback interface whose one method receives a non-null VipgiftRefreshLayout.
 */
package com.syvetor.basis.widget.refreshlayout;

import androidx.annotation.NonNull;

/**
 * 刷新监听器
 */
public interface OnVipgiftRefreshListener {
    void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout);
}
