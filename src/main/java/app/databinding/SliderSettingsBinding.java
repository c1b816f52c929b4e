/*
 * Concrete binding for a settings screen of sliders and toggle buttons. The public constructor
 * fills a 40-slot array through mapBindings and the id table. A private constructor casts 28 of
 * those slots and passes them to SettingsBinding2 in that class's parameter order. Construction
 * ends by clearing the root's tag, registering the binding on the root and marking it dirty.
 * Binding passes only clear that flag, because no variables are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

public final class SliderSettingsBinding extends SettingsBinding2 {

    /**
     * Maps 39 view ids to slots 1 to 39. Slot 0 holds the root, so the array built from this table
     * needs 40 entries.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131363108, 1);
        VIEW_ID_INDEX.put(2131363107, 2);
        VIEW_ID_INDEX.put(2131363111, 3);
        VIEW_ID_INDEX.put(2131363109, 4);
        VIEW_ID_INDEX.put(2131363104, 5);
        VIEW_ID_INDEX.put(2131363102, 6);
        VIEW_ID_INDEX.put(2131363105, 7);
        VIEW_ID_INDEX.put(2131363106, 8);
        VIEW_ID_INDEX.put(2131363103, 9);
        VIEW_ID_INDEX.put(2131363067, 10);
        VIEW_ID_INDEX.put(2131363066, 11);
        VIEW_ID_INDEX.put(2131363068, 12);
        VIEW_ID_INDEX.put(2131363110, 13);
        VIEW_ID_INDEX.put(2131363101, 14);
        VIEW_ID_INDEX.put(2131363076, 15);
        VIEW_ID_INDEX.put(2131363082, 16);
        VIEW_ID_INDEX.put(2131363077, 17);
        VIEW_ID_INDEX.put(2131363083, 18);
        VIEW_ID_INDEX.put(2131363084, 19);
        VIEW_ID_INDEX.put(2131363079, 20);
        VIEW_ID_INDEX.put(2131363080, 21);
        VIEW_ID_INDEX.put(2131363078, 22);
        VIEW_ID_INDEX.put(2131363081, 23);
        VIEW_ID_INDEX.put(2131363090, 24);
        VIEW_ID_INDEX.put(2131363085, 25);
        VIEW_ID_INDEX.put(2131363091, 26);
        VIEW_ID_INDEX.put(2131363092, 27);
        VIEW_ID_INDEX.put(2131363087, 28);
        VIEW_ID_INDEX.put(2131363088, 29);
        VIEW_ID_INDEX.put(2131363086, 30);
        VIEW_ID_INDEX.put(2131363089, 31);
        VIEW_ID_INDEX.put(2131363098, 32);
        VIEW_ID_INDEX.put(2131363093, 33);
        VIEW_ID_INDEX.put(2131363099, 34);
        VIEW_ID_INDEX.put(2131363100, 35);
        VIEW_ID_INDEX.put(2131363095, 36);
        VIEW_ID_INDEX.put(2131363096, 37);
        VIEW_ID_INDEX.put(2131363094, 38);
        VIEW_ID_INDEX.put(2131363097, 39);
    }
    /**
     * Field initializers run after the super call, so invalidateAll at the end of the constructor
     * replaces this all-ones value with 1.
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

    public SliderSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the highest slot in the table, 39, plus one for slot 0. A smaller count could not
        // hold slot 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, VIEW_ID_INDEX));
    }
    private SliderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts come in fixed groups. The first four arguments are slots 11, 10 and 12 plus
        // the root in slot 0. Then three blocks of six repeat the pattern slider, layout, text,
        // view, view, toggle, with the slots shifted by 8 each time: 22, 20, 21, 23, 18, 19, then
        // 30, 28, 29, 31, 26, 27, then 38, 36, 37, 39, 34, 35. Adding a block means changing the
        // id table, the slot count and this list together. A view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root
            , (GFSliderV2) bindings[11]
            , (GFTextView) bindings[10]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (GFSliderV2) bindings[22]
            , (ConstraintLayout) bindings[20]
            , (GFTextView) bindings[21]
            , (View) bindings[23]
            , (View) bindings[18]
            , (GFToggleButton) bindings[19]
            , (GFSliderV2) bindings[30]
            , (ConstraintLayout) bindings[28]
            , (GFTextView) bindings[29]
            , (View) bindings[31]
            , (View) bindings[26]
            , (GFToggleButton) bindings[27]
            , (GFSliderV2) bindings[38]
            , (ConstraintLayout) bindings[36]
            , (GFTextView) bindings[37]
            , (View) bindings[39]
            , (View) bindings[34]
            , (GFToggleButton) bindings[35]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[7]
            , (GFToggleButton) bindings[8]
            , (CustomNestedScrollView) bindings[2]
            , (GFNavigationTop) bindings[1]
            , (View) bindings[13]);
        // Clears the root's plain tag; setRootTag then records this binding on the root, so
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at 1, replacing the all-ones initializer.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
