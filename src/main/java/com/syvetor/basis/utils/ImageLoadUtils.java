package com.syvetor.basis.utils;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

public class ImageLoadUtils {

    /** Loads the image at the url into the view, showing the placeholder meanwhile and on failure. */
    public static void loadImage(Context context, ImageView view, String url, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadLottie(LottieAnimationView view, String url) {
        view.setAnimationFromUrl(url);
        view.playAnimation();
    }
}
