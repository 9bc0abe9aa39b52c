/*
 * Builds the translation animator for a transition and keeps interrupted runs continuous.
 * createTranslationAnimator places the view at its start translation, animates TRANSLATION_X and
 * TRANSLATION_Y to the end values, and attaches one TranslationAnimatorListener to both the
 * transition and the animator. On cancel, the listener stores the view's on-screen position as an
 * int pair in the target's transition_position tag. The next call for that target reads the tag
 * and starts from there, and the listener's constructor clears the tag so it is used once.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.transition.Transition;

public class TranslationAnimations {

    public static Animator createTranslationAnimator(
            View view, TransitionTarget values, int viewPosX, int viewPosY, float startX,
            float startY, float endX, float endY, TimeInterpolator interpolator, Transition transition) {
        // These current translations are what the listener restores when the transition ends or
        // the animator pauses.
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        int[] position = (int[]) values.view.getTag(TransitionIds.transition_position);
        if (position != null) {
            // Resuming from a stored position: with position[0]=150, viewPosX=100 and terminalX=0,
            // startX becomes 50, so the view starts where it was left.
            startX = position[0] - viewPosX + terminalX;
            startY = position[1] - viewPosY + terminalY;
        }

        // Initial position is at translation startX, startY, so position is offset by that amount
        int startTransX = viewPosX + Math.round(startX - terminalX);
        int startTransY = viewPosY + Math.round(startY - terminalY);
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // No movement means no animator is returned, but the view has already been moved to the
        // start translation.
        if (startX == endX && startY == endY) {
            return null;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        TranslationAnimatorListener listener = new TranslationAnimatorListener(view, values.view,
                startTransX, startTransY, terminalX, terminalY);
        transition.a(listener);
        animator.addListener(listener);
        AnimatorUtils.addPauseListener(animator, listener);
        animator.setInterpolator(interpolator);
        return animator;
    }




    /**
     * The endX and endY given to this listener hold the view's original translation, not the
     * animation's end values.
     */
    public static class TranslationAnimatorListener extends AnimatorListenerAdapter
            implements Transition.TransitionListener {
        public final View view;
        public final View transitionTarget;
        public final int startOffsetX;
        public final int startOffsetY;
        public final float endX;
        public float savedTranslationX;
        public final float endY;
        public int[] tagPosition;
        public float savedTranslationY;

        public TranslationAnimatorListener(View view, View transitionTarget, int startOffsetX, int
                startOffsetY, float endX, float endY) {
            this.view = view;
            this.transitionTarget = transitionTarget;
            // The view's translation is already startX at this point, so this gives the
            // untranslated base position: 150 - round(50) = 100 in the example above.
            this.startOffsetX = startOffsetX - Math.round(view.getTranslationX());
            this.startOffsetY = startOffsetY - Math.round(view.getTranslationY());
            this.endX = endX;
            this.endY = endY;
            this.tagPosition = (int[]) this.transitionTarget.getTag(TransitionIds.transition_position);
            if (tagPosition != null) {
                this.transitionTarget.setTag(TransitionIds.transition_position, null);
            }
        }

        @Override
        public void a(Transition transition) {
        }

        @Override
        public void c(Transition transition) {
            // Puts the view back to its original translation, then passes this listener to the
            // transition's c0.
            view.setTranslationX(endX);
            view.setTranslationY(endY);
            transition.c0(this);
        }

        @Override
        public void b(Transition transition) {
        }

        @Override
        public void d(Transition transition) {
        }

        @Override
        public void e(Transition transition) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (tagPosition == null) {
                tagPosition = new int[2];
            }
            // Base position plus current translation gives the on-screen position; with base 100
            // and translation 30, it stores 130.
            tagPosition[0] = Math.round(startOffsetX + view.getTranslationX());
            tagPosition[1] = Math.round(startOffsetY + view.getTranslationY());
            transitionTarget.setTag(TransitionIds.transition_position, tagPosition);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            // While paused, the view shows its original translation; the animated values are saved
            // here and put back on resume.
            savedTranslationX = view.getTranslationX();
            savedTranslationY = view.getTranslationY();
            view.setTranslationX(endX);
            view.setTranslationY(endY);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            view.setTranslationX(savedTranslationX);
            view.setTranslationY(savedTranslationY);
        }
    }
}
