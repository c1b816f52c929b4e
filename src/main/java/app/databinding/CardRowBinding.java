/*
 * Wraps the views of one inflated layout. The public constructor has ViewDataBinding.mapBindings
 * collect the views under root into a 27-slot array, using VIEW_INDEX_MAP to place each one. The
 * private constructor then hands selected slots to CardRowBindingBase, clears the tag on slot 0,
 * records this binding on root and invalidates it. mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. No variable or observable field feeds the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardRowBinding extends CardRowBindingBase {

    /**
     * Maps each view id under root to its slot in the bindings array that mapBindings fills. The
     * static block fills it once at class load with slots 1 through 26. Slot 0 is not in the map;
     * it is the slot whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * -1 has every bit set, so the binding reads as dirty. The initializer runs after the base
     * constructor returns, and the constructor body then sets the value to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131362691, 1);
        VIEW_INDEX_MAP.put(2131362688, 2);
        VIEW_INDEX_MAP.put(2131362692, 3);
        VIEW_INDEX_MAP.put(2131362682, 4);
        VIEW_INDEX_MAP.put(2131362689, 5);
        VIEW_INDEX_MAP.put(2131362690, 6);
        VIEW_INDEX_MAP.put(2131362702, 7);
        VIEW_INDEX_MAP.put(2131362699, 8);
        VIEW_INDEX_MAP.put(2131362703, 9);
        VIEW_INDEX_MAP.put(2131362700, 10);
        VIEW_INDEX_MAP.put(2131362701, 11);
        VIEW_INDEX_MAP.put(2131362707, 12);
        VIEW_INDEX_MAP.put(2131362704, 13);
        VIEW_INDEX_MAP.put(2131362708, 14);
        VIEW_INDEX_MAP.put(2131362705, 15);
        VIEW_INDEX_MAP.put(2131362706, 16);
        VIEW_INDEX_MAP.put(2131362696, 17);
        VIEW_INDEX_MAP.put(2131362693, 18);
        VIEW_INDEX_MAP.put(2131362697, 19);
        VIEW_INDEX_MAP.put(2131362694, 20);
        VIEW_INDEX_MAP.put(2131362695, 21);
        VIEW_INDEX_MAP.put(2131362686, 22);
        VIEW_INDEX_MAP.put(2131362683, 23);
        VIEW_INDEX_MAP.put(2131362687, 24);
        VIEW_INDEX_MAP.put(2131362684, 25);
        VIEW_INDEX_MAP.put(2131362685, 26);
    }

    /**
     * Clears the dirty flags without writing any view, so a rebind only resets the state that
     * hasPendingBindings reads.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while mDirtyFlags is nonzero. For example, it is 1 right after invalidateAll, giving
     * true, and 0 once executeBindings has run, giving false. The read uses the same lock as the
     * writes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind outside it; ViewDataBinding
     * uses that call to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

/**
 * 27 is the array size that mapBindings allocates: the 26 mapped slots plus slot 0.
 */
public CardRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_INDEX_MAP));
    }

    // bindings holds the views found under root, indexed as in VIEW_INDEX_MAP
private CardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so swapping two GFTextView slots
        // still compiles but binds the wrong views. In the base, for example, slot 4 becomes
        // dividerTop, slot 24 becomes cardBackground and slot 0 becomes contentLayout.
        super(bindingComponent, root, (View) bindings[4], (View) bindings[23]
                , (GFTextView) bindings[25], (GFTextView) bindings[26], (View) bindings[24], (View) bindings[2]
                , (GFTextView) bindings[5], (GFTextView) bindings[6], (View) bindings[3]
                , (View) bindings[18], (GFTextView) bindings[20], (GFTextView) bindings[21], (View) bindings[19]
                , (ConstraintLayout) bindings[0], (View) bindings[8], (GFTextView) bindings[10], (GFTextView) bindings[11]
                , (View) bindings[9], (View) bindings[13], (GFTextView) bindings[15], (GFTextView) bindings[16]
                , (View) bindings[14]);

            final ConstraintLayout netPurchaseDescLayout = (ConstraintLayout) bindings[22]
            ;
            final ConstraintLayout viewTapLayout = (ConstraintLayout) bindings[1]
            ;
            final ConstraintLayout viewNetPurchaseLayout = (ConstraintLayout) bindings[17]
            ;
            final ConstraintLayout viewNetPurchaseLayoutTwo = (ConstraintLayout) bindings[7]
            ;
            final ConstraintLayout viewNetPurchaseLayoutThree = (ConstraintLayout) bindings[12]
            ;



        // contentLayout is slot 0. Its tag is cleared before setRootTag stores this binding on
        // root, and invalidateAll comes last so the first rebind is scheduled only after every
        // field is set.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any variableId and stores nothing, so setting a variable never changes the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The base passes an observable field count of 0, and this returns false for every change, so
     * no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
