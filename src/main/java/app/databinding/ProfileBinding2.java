/*
 * Builds the binding for a profile layout. mapBindings walks the root view and fills a 22-slot
 * array, and the private constructor casts chosen slots to their view types and passes them to the
 * superclass. Beyond that, mDirtyFlags is the only state. invalidateAll sets it to 1 and schedules
 * a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileBinding2 extends NavigationItemsBinding {

    /**
     * Maps 21 keys to slots 1 through 21. No key maps to 0, which the constructor reads as the
     * root layout.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131363506, 1);
        VIEW_INDEX_MAP.put(2131363507, 2);
        VIEW_INDEX_MAP.put(2131364237, 3);
        VIEW_INDEX_MAP.put(2131363499, 4);
        VIEW_INDEX_MAP.put(2131363513, 5);
        VIEW_INDEX_MAP.put(2131363512, 6);
        VIEW_INDEX_MAP.put(2131363511, 7);
        VIEW_INDEX_MAP.put(2131363502, 8);
        VIEW_INDEX_MAP.put(2131363501, 9);
        VIEW_INDEX_MAP.put(2131363500, 10);
        VIEW_INDEX_MAP.put(2131363510, 11);
        VIEW_INDEX_MAP.put(2131363509, 12);
        VIEW_INDEX_MAP.put(2131363508, 13);
        VIEW_INDEX_MAP.put(2131363505, 14);
        VIEW_INDEX_MAP.put(2131363504, 15);
        VIEW_INDEX_MAP.put(2131363503, 16);
        VIEW_INDEX_MAP.put(2131363516, 17);
        VIEW_INDEX_MAP.put(2131363515, 18);
        VIEW_INDEX_MAP.put(2131363514, 19);
        VIEW_INDEX_MAP.put(2131363498, 20);
        VIEW_INDEX_MAP.put(2131363497, 21);
    }

    public ProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_INDEX_MAP));
    }
    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 slots, mostly a View followed by an ImageView from the slot just below it,
        // such as 10 then 9. A slot whose view has a different type throws ClassCastException
        // here, and a slot that mapBindings left empty arrives as null.
        super(bindingComponent, root
            , (android.view.View) bindings[21]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[20]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        
        setRootTag(root);
        // Comes after the field initializer set all bits of mDirtyFlags, which leaves it at 1 once
        // construction ends.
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
            // Returns true for any id and drops the value.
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
