/*
 * Builds the binding for an onboarding pager layout. mapBindings collects its views into an array,
 * and four of them go to the superclass. The public constructor creates the array and the private
 * one consumes it. After that only mDirtyFlags changes, and no view is ever written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnboardingPagerBinding extends PagerGridBinding {

    /**
     * Gives each key a slot in the array mapBindings fills. Slots run 1 to 6, and slot 0 is read
     * back as the root layout.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131363593, 1);
        VIEW_INDEX_MAP.put(2131363595, 2);
        VIEW_INDEX_MAP.put(2131363589, 3);
        VIEW_INDEX_MAP.put(2131363590, 4);
        VIEW_INDEX_MAP.put(2131363591, 5);
        VIEW_INDEX_MAP.put(2131363594, 6);
    }

    public OnboardingPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEX_MAP));
    }
    private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[3]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.GridLayout) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        
        // Attaches this binding to the root so the library can find it from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, so once construction
        // ends the value is 1, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
