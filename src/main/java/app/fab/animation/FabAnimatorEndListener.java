/*
 * Animator listener holding a visibility flag and an a_2 callback, both fixed at construction;
 * unlike FabAnimatorCancelListener it keeps no cancellation state.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

/**
 * Animator listener for the floating action button.
 */
public final class FabAnimatorEndListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final a_2 fabCallback;

    /**
     * The b_2 argument is not stored; only visible and fabCallback are kept.
     */
    public FabAnimatorEndListener(b_2 fab, boolean visible, a_2 fabCallback) {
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
}
