package com.syvetor.gzsyhsdk.device.control;

public interface AppUsableListener {

    /**
     * 应用可用性判断结果回调
     * @param blocked true应用被关停或已注销 false可继续使用应用
     */
    void onResult(boolean blocked);

    /**
     * 跳过使用应用 主要应用场景为，如果页面主动关闭，则没有后续操作，跳过即可
     */
    void onSkipped();
}
