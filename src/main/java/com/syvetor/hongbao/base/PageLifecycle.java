package com.syvetor.hongbao.base;

/**
 * @description: 界面生命周期
 */
public interface PageLifecycle {

    /**
     *  页面消失时相关操作
     */
    void pause();

    /**
     *  页面显示时相关操作
     */
    void resume();

    /**
     *  页面销毁时相关操作
     */
    void destroy();
}
