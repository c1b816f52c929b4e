/*
 * Binds a large record setting screen. The public constructor has mapBindings collect 56 slots of
 * views from the inflated tree, one slot for each id in idToIndex plus slot 0. The private
 * constructor then casts 46 of those slots and passes them to AbstractDrasaZaBinding. The layout
 * has no variables, so the dirty flag only tracks whether a pass is pending, and each pass just
 * clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView;

public final class DrasaZaSettingBinding extends AbstractDrasaZaBinding {

    /**
     * Starts at -1, so a pass counts as pending from construction until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    // Maps view ids to their slots in the bound views array.
    public static final SparseIntArray idToIndex;

    static {
        // Ids map to slots 1 to 55, each slot used once; a new view needs the next free index and
        // a larger slot count in the mapBindings call.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131365270, 1);
        idToIndex.put(2131365274, 2);
        idToIndex.put(2131365273, 3);
        idToIndex.put(2131365277, 4);
        idToIndex.put(2131365276, 5);
        idToIndex.put(2131365272, 6);
        idToIndex.put(2131365275, 7);
        idToIndex.put(2131365411, 8);
        idToIndex.put(2131365409, 9);
        idToIndex.put(2131365408, 10);
        idToIndex.put(2131365398, 11);
        idToIndex.put(2131365410, 12);
        idToIndex.put(2131365268, 13);
        idToIndex.put(2131365265, 14);
        idToIndex.put(2131365267, 15);
        idToIndex.put(2131365264, 16);
        idToIndex.put(2131365263, 17);
        idToIndex.put(2131365266, 18);
        idToIndex.put(2131365302, 19);
        idToIndex.put(2131365301, 20);
        idToIndex.put(2131365304, 21);
        idToIndex.put(2131365303, 22);
        idToIndex.put(2131365300, 23);
        idToIndex.put(2131365243, 24);
        idToIndex.put(2131365242, 25);
        idToIndex.put(2131365289, 26);
        idToIndex.put(2131365294, 27);
        idToIndex.put(2131365298, 28);
        idToIndex.put(2131365293, 29);
        idToIndex.put(2131365292, 30);
        idToIndex.put(2131365296, 31);
        idToIndex.put(2131365295, 32);
        idToIndex.put(2131365291, 33);
        idToIndex.put(2131365290, 34);
        idToIndex.put(2131365297, 35);
        idToIndex.put(2131365288, 36);
        idToIndex.put(2131365262, 37);
        idToIndex.put(2131365269, 38);
        idToIndex.put(2131365400, 39);
        idToIndex.put(2131365259, 40);
        idToIndex.put(2131365260, 41);
        idToIndex.put(2131365403, 42);
        idToIndex.put(2131365401, 43);
        idToIndex.put(2131365402, 44);
        idToIndex.put(2131365407, 45);
        idToIndex.put(2131365405, 46);
        idToIndex.put(2131365406, 47);
        idToIndex.put(2131365305, 48);
        idToIndex.put(2131365397, 49);
        idToIndex.put(2131365261, 50);
        idToIndex.put(2131365299, 51);
        idToIndex.put(2131365246, 52);
        idToIndex.put(2131365245, 53);
        idToIndex.put(2131365399, 54);
        idToIndex.put(2131365404, 55);
    }

    public DrasaZaSettingBinding(DataBindingComponent component, View rootView) {
        // 56 is one more than the highest index, 55, so the array has a place for every mapped
        // view as well as slot 0.
        this(component, rootView, mapBindings(component, rootView, 56, null, idToIndex));
    }

    /**
     * Private, so the only way in from outside is the public constructor, which builds the slot
     * array first. A cast that does not match the view's class throws ClassCastException while the
     * binding is being built.
     */
    private DrasaZaSettingBinding(DataBindingComponent component, View root,
        Object[] bindingObjects) {
        // The arguments are not in slot order; they follow the parameter order of
        // AbstractDrasaZaBinding. For example, slot 25 goes first and slot 0 goes tenth. Each
        // cast must match both the view's class and the parameter's type.
        super(component, root,
            (ConstraintLayout) bindingObjects[25],
            (ImageView) bindingObjects[24],
            (FrameLayout) bindingObjects[53],
            (View) bindingObjects[52],
            (ImageView) bindingObjects[40],
            (FrameLayout) bindingObjects[50],
            (ImageView) bindingObjects[37],
            (Group) bindingObjects[18],
            (GFNavigationTop) bindingObjects[1],
            (ConstraintLayout) bindingObjects[0],
            (ImageView) bindingObjects[6],
            (ConstraintLayout) bindingObjects[3],
            (View) bindingObjects[2],
            (GFTextView) bindingObjects[7],
            (ConstraintLayout) bindingObjects[4],
            (View) bindingObjects[26],
            (GFTextView) bindingObjects[34],
            (GFTextView) bindingObjects[33],
            (GFTextView) bindingObjects[30],
            (GFTextView) bindingObjects[29],
            (ConstraintLayout) bindingObjects[27],
            (GFTextView) bindingObjects[32],
            (GFTextView) bindingObjects[31],
            (GFTextView) bindingObjects[35],
            (ConstraintLayout) bindingObjects[28],
            (FrameLayout) bindingObjects[51],
            (LinearLayout) bindingObjects[23],
            (ConstraintLayout) bindingObjects[20],
            (View) bindingObjects[19],
            (GFTextView) bindingObjects[22],
            (CustomOutlineProgressView) bindingObjects[21],
            (GFTextView) bindingObjects[48],
            (DrasaZaSettingSelectView) bindingObjects[49],
            (SkeletonLineView) bindingObjects[11],
            (GFSnackBar) bindingObjects[54],
            (ImageView) bindingObjects[39],
            (ImageView) bindingObjects[43],
            (ImageView) bindingObjects[44],
            (ConstraintLayout) bindingObjects[42],
            (GFTextView) bindingObjects[55],
            (View) bindingObjects[46],
            (View) bindingObjects[47],
            (ConstraintLayout) bindingObjects[45],
            (TextureView) bindingObjects[10],
            (ConstraintLayout) bindingObjects[9],
            (View) bindingObjects[12]);
        // Clears rootLayout's tag; setRootTag then tags root with this binding, and invalidateAll
        // queues the first pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * There are no expressions to evaluate, so a pass only marks the binding clean and does not
     * touch any view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True from construction until a pass runs, and true again after each invalidateAll.
     */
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
