package com.syvetor.main.wxapi;

/**
 * The page WeChat opens with its answers, in the app's wxapi package as WeChat requires.
 */
public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
