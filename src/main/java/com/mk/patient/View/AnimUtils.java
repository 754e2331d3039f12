/*
 * Static factories that return configured view animations, so callers pass only durations, start
 * and end values and delays.
 */
package com.mk.patient.View;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 *      自定义显示类型
 */
public class AnimUtils {

    /**
     * Scales both axes equally around the view's centre (pivot 0.5 of its own size) with
     * deceleration; for example 0.5 to 1.0 grows the view from half size to full size. The boxed
     * parameters throw NullPointerException on unboxing if null.
     */
    public static ScaleAnimation scaleAnim(Long mAnimationDuration, Float startScale, Float endScale, Long startOffset) {
        ScaleAnimation anim = new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setStartOffset(startOffset);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(mAnimationDuration);
        return anim;
    }

    /**
     * Rotates around the view's centre; the Integer start angle is widened to float. No start
     * offset is set, so it begins at once.
     */
    public static RotateAnimation rotateAnim(Long mAnimationDuration, Integer startDegrees, Float toDegrees) {
        RotateAnimation anim = new RotateAnimation(Float.valueOf(startDegrees), toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(mAnimationDuration);
        return anim;
    }

    /**
     * The four-argument constructor treats the deltas as absolute pixels, not fractions of the
     * view or its parent.
     */
    public static TranslateAnimation translationAnim(Long mAnimationDuration, Float fromXDelta, Float toXDelta, Float fromYDelta, Float toYDelta, Long startOffset) {
        TranslateAnimation anim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        anim.setDuration(mAnimationDuration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setStartOffset(startOffset);
        return anim;
    }

    /**
     * Unlike the other factories, the alpha values come before the duration in the parameter list.
     */
    public static AlphaAnimation alphaAnim(Float fromAlpha, Float toAlpha, Long mAnimationDuration, Long startOffset) {
        AlphaAnimation anim = new AlphaAnimation(fromAlpha, toAlpha);
        anim.setDuration(mAnimationDuration);
        anim.setStartOffset(startOffset);
        return anim;
    }
}
