package com.syvetor.basis.componentprovider.account;

/**
 * 用户绑定信息，由接口返回的 JSON 解析而来。
 */
public class UserBindInfo {
}
