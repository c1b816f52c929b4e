/*
 * Builds the concrete binding for this screen. The public constructor has mapBindings walk the
 * root view once into a 14-slot array, and the private constructor casts the slots into the
 * AllaRenBinding fields. Binding state is a single dirty flag: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock. There are no variables or observed fields, so setVariable and onFieldChange do no work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.main.masking_view.AllaRenMaskingView;

public final class AllaRenScreenBinding extends AllaRenBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 are keyed here; slot 0 is
     * not.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365102, 1);
        sViewsWithIds.put(2131365096, 2);
        sViewsWithIds.put(2131365101, 3);
        sViewsWithIds.put(2131365112, 4);
        sViewsWithIds.put(2131365113, 5);
        sViewsWithIds.put(2131365098, 6);
        sViewsWithIds.put(2131365097, 7);
        sViewsWithIds.put(2131365108, 8);
        sViewsWithIds.put(2131365109, 9);
        sViewsWithIds.put(2131365111, 10);
        sViewsWithIds.put(2131365114, 11);
        sViewsWithIds.put(2131365100, 12);
        sViewsWithIds.put(2131365099, 13);
    }


    public AllaRenScreenBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View rootView) {
        // 14 is the array size, one more than the highest slot. A view absent from the layout
        // leaves its slot null, and the matching field is then null too.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private AllaRenScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the AllaRenBinding order. For example, iconView is slot 2, the
        // error template is slot 13 and footerLayout is slot 0.
        super(bindingComponent, rootView,
(ImageView) bindings[2],
(FrameLayout) bindings[7],
(GFTextView) bindings[6],
(GFErrorTemplate) bindings[13],
(View) bindings[12],
(View) bindings[3],
(ConstraintLayout) bindings[8],
(LottieAnimationView) bindings[9],
(ConstraintLayout) bindings[0],
(AllaRenMaskingView) bindings[10],
(GFTextView) bindings[4],
(GFTextView) bindings[5],
(GFSnackBar) bindings[11]
);
// Clears the tag the slot 0 view carried for mapping, leaving it free for other uses; footerLayout
// is that view.
this.footerLayout.setTag(null);
        // Stores this binding on the root view so later lookups of the binding by view can find
        // it.
        setRootTag(rootView);
        // Sets mDirtyFlags to 1, replacing the -1 from the field initializer, and queues the first
        // rebind.
        this.invalidateAll();
    }



    /**
     * A non-zero value means bindings are pending. It starts at -1, but the constructor leaves it
     * at 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L
        ; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value, so callers see success
        // for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change, so no rebind is triggered from observables.
        return false;
    }
}
