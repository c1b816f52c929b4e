/*
 * Concrete binding that finds its own views. The public constructor runs
 * ViewDataBinding.mapBindings over the root with an 11-slot array and the id table. A private
 * constructor then casts selected slots to text views and radio buttons and passes them to
 * RadioGroupBinding. Construction ends by clearing the root's tag, registering the binding on the
 * root and marking it dirty; later binding passes only clear that flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class RadioGroupBinding2 extends RadioGroupBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131362955, 1);
        VIEW_ID_INDEX.put(2131362960, 2);
        VIEW_ID_INDEX.put(2131362961, 3);
        VIEW_ID_INDEX.put(2131362958, 4);
        VIEW_ID_INDEX.put(2131362956, 5);
        VIEW_ID_INDEX.put(2131362959, 6);
        VIEW_ID_INDEX.put(2131362957, 7);
        VIEW_ID_INDEX.put(2131362953, 8);
        VIEW_ID_INDEX.put(2131362952, 9);
        VIEW_ID_INDEX.put(2131362954, 10);
    }
    /**
     * Field initializers run right after the super call, so this all-ones value is replaced by
     * invalidateAll at the end of the constructor, and the flag is 1 once construction finishes.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;



    // Marks the binding as dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while the dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public RadioGroupBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot in the table, 10, plus one for slot 0, which is read below as the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEX));
    }
    private RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the mapped view has another type. A slot with no
        // matching view stays null and is passed on as null. The order of the arguments must
        // follow the base constructor's parameter order.
        super(bindingComponent, root
            , (GFTextView) bindings[9]
            , (GFTextView) bindings[10]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it from the view.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first scheduled pass
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
