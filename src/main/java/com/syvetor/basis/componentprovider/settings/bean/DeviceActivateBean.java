package com.syvetor.basis.componentprovider.settings.bean;

/**
 * 设备激活结果。
 */
public class DeviceActivateBean {
}
