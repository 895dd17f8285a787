/*
 * Mutable holder tying one ad's loader and LoadTask to its ids, title, price, position, source
 * type and load time; every field is public and unchecked.
 */
package com.syvetor.gzsyhsdk.ad.loader3;

import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.gzsyhsdk.adsource.base.LoadTask;

public class AdInfo2 {
    public AbstractAdLoader loader;
    public LoadTask config;
    public String adTitle;
    public String appId;
    public String adId;
    public double price;
    public String adPosition;
    public String adCode;
    public long loadTime;
    public AInfoAdSourceType sourceType;
}
