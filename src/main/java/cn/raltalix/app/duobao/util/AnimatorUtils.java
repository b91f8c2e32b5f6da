/*
 * Starts one-shot property animations on a view: rotation, fade, scale and vertical slide. Most
 * methods animate from the view's current value to a target, while scaleFromTo and the translate
 * methods start from a given value. Methods without a duration use the animator's default
 * duration. Nothing here cancels an animation already running on the view.
 */
package cn.raltalix.app.duobao.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class AnimatorUtils {
    public static void rotate(View v, float rotateDegree) {
        ObjectAnimator.ofFloat(v, "rotation", new float[]{v.getRotation(), rotateDegree}).start();
    }

    public static void rotateWithDelay(View v, float rotateDegree, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", new float[]{v.getRotation(), rotateDegree}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * The linear interpolator keeps the speed even across repeats. Each repeat restarts from the
     * rotation read at the call, so rotateRepeat(v, 360, ...) starting from 0 spins from 0 to 360
     * each time; repeat counts extra runs, so 2 plays three times.
     */
    public static void rotateRepeat(View v, float rotateDegree, long duration, long delay, int repeat) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", new float[]{v.getRotation(), rotateDegree}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(repeat);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public static void fadeInWithDelay(View v, float originalAlpha, long duration, long delay) {
        // Alpha and visibility are set before the delay, so the view shows at originalAlpha, not
        // its old alpha, until the fade starts.
        v.setAlpha(originalAlpha);
        v.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", new float[]{originalAlpha, 1.0f}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.start();
    }

    public static void fadeOutWithDelay(View v, long duration, long delay) {
        // The view is made visible so the fade can be seen, and it stays VISIBLE at alpha 0
        // afterwards; nothing here hides it.
        v.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", new float[]{v.getAlpha(), 0.0f}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.start();
    }


    public static void fadeIn(View v, float originalAlpha) {
        v.setAlpha(originalAlpha);
        v.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(v, "alpha", new float[]{originalAlpha, 1.0f}).start();
    }

    public static void fadeOut(View v) {
        v.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(v, "alpha", new float[]{v.getAlpha(), 0.0f}).start();
    }

    public static void scale(View v, float sx) {
        // Both axes go to the same factor from their own current values, so a view at 1 x 0.5
        // scaled to 2 ends at 2 x 2.
        ObjectAnimator.ofFloat(v, "scaleX", new float[]{v.getScaleX(), sx}).start();
        ObjectAnimator.ofFloat(v, "scaleY", new float[]{v.getScaleY(), sx}).start();
    }

    public static void scaleWithDelay(View v, float sx, long duration, long delay, Interpolator interpolator) {
        // The two animators share duration, delay and interpolator and are started together, so
        // both axes move in step.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX", new float[]{v.getScaleX(), sx}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.setInterpolator(interpolator);
        animator.start();
        ObjectAnimator animatory = ObjectAnimator.ofFloat(v, "scaleY", new float[]{v.getScaleY(), sx}).setDuration(duration);
        animatory.setStartDelay(delay);
        animatory.setInterpolator(interpolator);
        animatory.start();
    }

    public static void scaleFromTo(View v, float from, float to) {
        ObjectAnimator.ofFloat(v, "scaleX", new float[]{from, to}).start();
        ObjectAnimator.ofFloat(v, "scaleY", new float[]{from, to}).start();
    }

    public static void scaleFromToWithDelay(View v, float from, float to, long duration, long delay, Interpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX", new float[]{from, to}).setDuration(duration);
        animator.setStartDelay(delay);
        animator.setInterpolator(interpolator);
        animator.start();
        ObjectAnimator animatory = ObjectAnimator.ofFloat(v, "scaleY", new float[]{from, to}).setDuration(duration);
        animatory.setStartDelay(delay);
        animatory.setInterpolator(interpolator);
        animatory.start();
    }

    /**
     * height is the start offset in pixels: the view slides from height to its resting place at 0,
     * and translateYOut does the reverse.
     */
    public static void translateYIn(View v, float height) {
        ObjectAnimator.ofFloat(v, "translationY", new float[]{height, 0.0f}).start();
    }

    public static void translateYOut(View v, float height) {
        ObjectAnimator.ofFloat(v, "translationY", new float[]{0.0f, height}).start();
    }
}
