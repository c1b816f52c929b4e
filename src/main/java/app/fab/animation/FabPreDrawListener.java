/*
 * Pre-draw listener with no fields; its constructor takes a b_2 but keeps no reference to it.
 */
package app.fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.b_2;

/**
 * Pre-draw listener for the floating action button.
 */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public FabPreDrawListener(b_2 fab) {

    }

    @Override
    public boolean onPreDraw() {
        throw null;
    }
}
