package com.syvetor.gzsyhsdk.module.logout;

/**
 * 打开注销提示页面前执行的任务。
 */
public interface PostLogoutTask extends Runnable {
}
