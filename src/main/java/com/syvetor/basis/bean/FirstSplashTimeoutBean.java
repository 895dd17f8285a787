package com.syvetor.basis.bean;

/** The first-splash timeout (seconds) of one user group, from the remote config. */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
