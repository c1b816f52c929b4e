/*
 * Binds an animation page layout by mapping its views into a 12-slot array and handing them, cast
 * to their view types, to the LottieToolbarBinding constructor. The public constructor calls
 * mapBindings with sViewsWithIds, then passes the array to the private constructor. That
 * constructor clears a tag, attaches the binding to the root and calls invalidateAll. The binding
 * logic only tracks dirtyFlags. executeBindings clears the flags without writing to any view, so
 * the class does nothing beyond exposing the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;

public final class AnimationPageBinding extends LottieToolbarBinding {

    /**
     * Gives each view id its index in the array that mapBindings fills. Slot 0 is not listed here;
     * the private constructor reads the root layout from it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.bottomOverlay, 2);
        sViewsWithIds.put(R.id.backgroundOverlay, 3);
        sViewsWithIds.put(R.id.centerOverlay, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.bottomContent, 6);
        sViewsWithIds.put(R.id.rightLogo, 7);
        sViewsWithIds.put(R.id.centerLogo, 8);
        sViewsWithIds.put(R.id.leftLogo, 9);
        sViewsWithIds.put(R.id.bottomContentBottomText, 10);
        sViewsWithIds.put(R.id.bottomContentTopText, 11);
    }

    /**
     * The all-ones start value never survives construction, because the constructor's
     * invalidateAll sets it to the single bit 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public AnimationPageBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The size 12 is one more than the highest index, 11, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private AnimationPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass parameters by position. Each cast must match the
        // view type in the layout, or the cast throws ClassCastException. For example, the close
        // button at slot 5 goes in as the ImageButton.
        super(bindingComponent, root
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((android.view.View) bindings[1])
                , ((com.airbnb.lottie.LottieAnimationView) bindings[3])
                , ((android.widget.ImageView) bindings[2])
                , ((android.widget.ImageButton) bindings[5])
                , ((android.view.View) bindings[4])
                , ((android.widget.LinearLayout) bindings[10])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
                , ((android.widget.FrameLayout) bindings[9]));
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        // invalidateAll then marks the binding dirty and schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags and writes nothing to any view, so after a rebind
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
