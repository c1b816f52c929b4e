/*
 * Animator listener that keeps a visibility flag and an a_2 callback, both fixed at construction,
 * and sets cancelled when the animation is cancelled.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

/**
 * Animator listener for the floating action button that remembers whether the animation was cancelled.
 */
public final class FabAnimatorCancelListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final a_2 fabCallback;
    /**
     * Set to true by onAnimationCancel; nothing in this class resets it, so one instance stays
     * cancelled for every later run.
     */
    public boolean cancelled;

    public FabAnimatorCancelListener(b_2 fab, boolean visible, a_2 fabCallback) {
        this.visible = visible;
        this.fabCallback = fabCallback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        throw null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
