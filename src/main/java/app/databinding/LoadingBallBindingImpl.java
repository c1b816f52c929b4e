/*
 * Concrete LoadingOverlayBinding that locates its views in an inflated layout by id and tracks
 * rebinds in one flag word. The public constructor has mapBindings fill a 16-slot array. The
 * private constructor casts nine slots into the base constructor, clears the tag on the
 * ConstraintLayout in slot 0, tags the root with this binding, and calls invalidateAll.
 * executeBindings only clears the flags and writes to no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class LoadingBallBindingImpl extends LoadingOverlayBinding {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        // Ids map to slots 1 to 15. Slot 0 is not mapped by id; the constructor expects a
        // ConstraintLayout there.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131365690,1);
        viewIdToIndex.put(2131365685,2);
        viewIdToIndex.put(2131365688,3);
        viewIdToIndex.put(2131365686,4);
        viewIdToIndex.put(2131365687,5);
        viewIdToIndex.put(2131365682,6);
        viewIdToIndex.put(2131365684,7);
        viewIdToIndex.put(2131365683,8);
        viewIdToIndex.put(2131365689,9);
        viewIdToIndex.put(2131365679,10);
        viewIdToIndex.put(2131365681,11);
        viewIdToIndex.put(2131365680,12);
        viewIdToIndex.put(2131365678,13);
        viewIdToIndex.put(2131365677,14);
        viewIdToIndex.put(2131365676,15);
    }
    /**
     * Every bit stays set until invalidateAll in the constructor narrows the word to 0x1, so the
     * binding reports pending work from the moment it is created.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public LoadingBallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 is slot 15 plus one for slot 0. Every slot in viewIdToIndex must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }
    private LoadingBallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are taken out of slot order, starting at slot 15 and ending at slot 1, so
        // this list must follow the base's parameter order. A slot holding a view of another type
        // throws ClassCastException.
        super(bindingComponent, root, (CommonLoadingWithBall) bindings[15]
            , (View) bindings[14]
            , (FrameLayout) bindings[13]
            , (View) bindings[12]
            , (View) bindings[8]
            , (View) bindings[4]
            , (Group) bindings[5]
            , (GFTextView) bindings[9]
            , (GFNavigationTop) bindings[1]
            );
        // Views without a binding field are still type-checked
        GFTextView textView10 = (GFTextView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[11];
        GFTextView textView6 = (GFTextView) bindings[6];
        ImageView imageView7 = (ImageView) bindings[7];
        GFTextView textView2 = (GFTextView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This call comes last, so the rebind is requested only after the base holds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x1 under the lock. requestRebind is called after the
                // lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero word, read under the same lock that guards the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit and binds nothing.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can mark this binding dirty.
        return false;
    }
}
