/*
 * Wraps a profile layout. mapBindings fills a 10-slot array from root using VIEW_INDEX_MAP, and
 * seven slots are passed to GolfHeaderBindingBase. Slot 0's tag is then cleared before the binding
 * is recorded on root and invalidated. mDirtyFlags is the only state: invalidateAll sets it to 1,
 * and executeBindings resets it to 0 without writing any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ProfileBinding extends GolfHeaderBindingBase {

    /**
     * Nine id-to-slot entries, slots 1 to 9, filled once at class load.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131364205, 1);
        VIEW_INDEX_MAP.put(2131364208, 2);
        VIEW_INDEX_MAP.put(2131364209, 3);
        VIEW_INDEX_MAP.put(2131364203, 4);
        VIEW_INDEX_MAP.put(2131364204, 5);
        VIEW_INDEX_MAP.put(2131364201, 6);
        VIEW_INDEX_MAP.put(2131364202, 7);
        VIEW_INDEX_MAP.put(2131364207, 8);
        VIEW_INDEX_MAP.put(2131364206, 9);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is nine mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_MAP));
    }

    // bindings holds the views found under root, indexed as in VIEW_INDEX_MAP
private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: slot 6 as a View, slot 4 as a GFTextView, slot 5 as an
        // ImageView and slot 1 as a GFNavigationTop, then slots 9, 8 and 3 as GFTextView. Each
        // cast fails at construction if the layout holds a different type in that slot.
        super(bindingComponent, root, (View) bindings[6], (GFTextView) bindings[4]
                , (ImageView) bindings[5], (GFNavigationTop) bindings[1], (GFTextView) bindings[9], (GFTextView) bindings[8]
                , (GFTextView) bindings[3]);

            final NestedScrollView proEmial = (NestedScrollView) bindings[2]
            ;
            final ConstraintLayout proView = (ConstraintLayout) bindings[7]
            ;
            final ConstraintLayout proViewTwo = (ConstraintLayout) bindings[0]
            ;



        // proViewTwo is slot 0. Clearing its tag and calling setRootTag lets
        // DataBindingUtil.getBinding find this binding from root.
        proViewTwo.setTag(null);
        setRootTag(root);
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
