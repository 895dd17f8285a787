// Stand-in for the Tencent GDT/YLH SDK's download-confirm policy (com.qq.e.ads.cfg.DownAPPConfirmPolicy), not the SDK.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
