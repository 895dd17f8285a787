/*
 * Callback interface that receives the ConfigBean produced by a privacy judgement.
 */
package com.syvetor.gzsyhsdk.activate;

/**
 * 隐私判定结果回调
 */
public interface JudgeCallback {
    void onJudge(ConfigBean enable);
}
