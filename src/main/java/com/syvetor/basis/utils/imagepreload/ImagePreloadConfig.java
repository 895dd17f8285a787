/*
 * Holds image settings that fastjson fills from JSON keys that differ from the field names, and
 * warms Glide's disk cache with the three image URLs. preloadInBackground hands getData to
 * ThreadUtils2.postMainForced, and getData then issues one preload request per URL.
 */
package com.syvetor.basis.utils.imagepreload;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syvetor.basis.message.MessageBase;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;

public class ImagePreloadConfig {

    @JSONField(name = "img")
    public String image;


    @JSONField(name = "movieImg")
    public String movieImage;


    @JSONField(name = "subImg")
    public String subImage;

    /**
     * Bound to the JSON key exactly as spelled; if the key string changes, the incoming data no
     * longer matches.
     */
    @JSONField(name = "erlouImgDispalyCondition")
    public int displayCondition;

    @JSONField(name = "action")
    public String action;


    public static class ImageConfigEntry extends MessageBase {

    }

    /**
     * Warms Glide's disk cache with all configured images.
     */
    private void getData() {
        // IMMEDIATE priority ranks these requests first, and DATA caches the downloaded source
        // bytes instead of a decoded result, so later loads of these URLs at any size can be read
        // from disk.
        RequestOptions opt = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(AppContextHolder.getContext()).load(image).apply(opt).preload();
        Glide.with(AppContextHolder.getContext()).load(subImage).apply(opt).preload();
        Glide.with(AppContextHolder.getContext()).load(movieImage).apply(opt).preload();
    }

    public void preloadInBackground() {
        ThreadUtils2.postMainForced(this::getData);
    }


}
