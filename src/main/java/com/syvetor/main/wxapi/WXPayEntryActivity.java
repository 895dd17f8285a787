package com.syvetor.main.wxapi;

/**
 * The page WeChat opens with a pay answer, in the app's wxapi package as WeChat requires.
 */
public class WXPayEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
