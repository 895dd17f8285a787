/*
 * Static factories and one-shot helpers for view animations. Several methods build and return a
 * view AnimationSet that the caller attaches and starts, while shakeView, playLikeAnimation and
 * animateViewHeight start their animations on the given view at once. makeSceneTransitionOptions
 * instead builds an options Bundle for activity transitions. The only shared state is a set of
 * static interpolators that playLikeAnimation reuses on every call, and the class is used only
 * through its static methods.
 */
package com.syvetor.basis.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;

/**
 * This class provides access to animation helper functions
 */
public class AnimationHelper {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 pushes the value further past the end than the default tension of 2 before it
     * settles back.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4F);

    /**
     * Throws so that instances are never created and the class is used only through its static
     * methods.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static AnimationSet createScaleInAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);

        Animation alphaAni = new AlphaAnimation(0f, 1f);

        final int ANILEN = 3000;
        // Scales both axes from half size to full size about the view's centre (pivot 0.5 relative
        // to self); fill-after keeps the full size once the 3000 ms run ends.
        Animation scaleAni = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAni.setDuration(ANILEN);
        scaleAni.setFillAfter(true);
        scaleAni.setFillBefore(false);
        scaleAni.setInterpolator(new BounceInterpolator());

        set.addAnimation(scaleAni);

        return set;
    }

    public static AnimationSet createSlideInFromTop(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Moves along Y from one full view height above its place (-1 relative to self) down to
        // its laid-out position in 250 ms, while X stays at 0.
        TranslateAnimation trl = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        trl.setDuration(250);

        set.addAnimation(trl);

        return set;
    }

    public static AnimationSet createSlideInFromBottom(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Same as the top slide but starts one view height below (+1), so the view rises into
        // place.
        TranslateAnimation trl = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);

        trl.setDuration(250);

        set.addAnimation(trl);

        return set;
    }

    public static AnimationSet createFadeScaleOut(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation alphaAni = new AlphaAnimation(1f, 0f);
        Animation scaleAni = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // The fade ends at 100 ms while the shrink to 80% runs until 150 ms, so the view is
        // already fully transparent for the last 50 ms of the scale.
        alphaAni.setDuration(100);
        scaleAni.setDuration(150);

        set.addAnimation(alphaAni);
        set.addAnimation(scaleAni);

        set.setInterpolator(new OvershootInterpolator());

        return set;
    }

    public static void shakeView(View view) {
        // Offsets here are absolute pixels: X moves from 0 to -5 px. Repeat count 3 in REVERSE
        // mode gives 4 passes of 100 ms (out, back, out, back), so the view ends at its start
        // after 400 ms.
        TranslateAnimation animation = new TranslateAnimation(0f, -5f, 0f, 0f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static AnimationSet createFadeScaleIn(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation alphaAni = new AlphaAnimation(0f, 1f);
        // Mirror of createFadeScaleOut: fades in over 100 ms and grows from 80% to full size about
        // the centre over 150 ms.
        Animation scaleAni = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        alphaAni.setDuration(100);
        scaleAni.setDuration(150);

        set.addAnimation(alphaAni);
        set.addAnimation(scaleAni);

        set.setInterpolator(new BounceInterpolator());

        return set;
    }

    public static Bundle makeSceneTransitionOptions(Activity activity, @Nullable View transitionView,
                                                    @Nullable String shareElementKey) {
        // With no transition view the list stays empty, and the options then carry the scene
        // transition with no shared elements.
        final ArrayList<Pair<View, String>> pairList = new ArrayList<>();
        if (transitionView != null) {
            pairList.add(Pair.create(transitionView, shareElementKey));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairList.toArray(new Pair[pairList.size()]))
                .toBundle();
    }

    public static void playLikeAnimation(TextView userLikeTv,
                                         AnimatorListenerAdapter listener) {

        AnimatorSet animatorSet = new AnimatorSet();
        // First phase: takes the property named by the decoded string from 0 to 360 over 250 ms,
        // speeding up as it goes.
        ObjectAnimator leadingAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{},
                new byte[]{}), 0, 360);
        leadingAnimator.setDuration(250);
        leadingAnimator.setInterpolator(accelerateInterpolator);

        // Starts together with notifyingAnimator once the leading animator ends, taking its
        // property from 0.2 to 1 with the strong overshoot.
        ObjectAnimator overshootAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{},
                new byte[]{}), new float[]{0.2f, 1f});
        overshootAnimator.setDuration(250);
        overshootAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator notifyingAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{},
                new byte[]{}), new float[]{0.2f, 1f});
        notifyingAnimator.setDuration(250);
        notifyingAnimator.setInterpolator(overshootInterpolator);
        // Only this animator carries the caller's listener, so its callbacks follow the second
        // phase, which ends about 500 ms after the start.
        notifyingAnimator.addListener(listener);

        // Order: the leading animator runs from 0 to 250 ms, then the other two run together from
        // 250 to 500 ms.
        animatorSet.play(overshootAnimator).with(notifyingAnimator).after(leadingAnimator);
        animatorSet.start();

    }

    public static void animateViewHeight(final View view, final int targetHeight, final long duration, Animator.AnimatorListener listenner) {
        // Captured once at call time, and every frame interpolates from it, so height changes made
        // elsewhere during the run are overwritten.
        final int startHeight = view.getHeight();
        // Drives a 1..100 counter instead of the height itself; each frame turns the counter into
        // a fraction and maps that onto the height range.
        ValueAnimator anim = ValueAnimator.ofInt(1, 100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                // The counter starts at 1, so the fraction starts at 0.01, and the final 1.0 lands
                // exactly on targetHeight. Example: start 200, target 400 and value 50 give a
                // fraction of 0.5 and a height of 200 + 0.5 × 200 = 300.
                float fraction = value / 100f;
                IntEvaluator intEvaluator = new IntEvaluator();
                // Writes into the view's existing layout params, so it must already have them;
                // requestLayout then makes the new height take effect.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = intEvaluator.evaluate(fraction, startHeight, targetHeight);
                view.requestLayout();
            }
        });
        if (listenner != null) {
            anim.addListener(listenner);
        }
        anim.setDuration(duration).start();
    }

}
