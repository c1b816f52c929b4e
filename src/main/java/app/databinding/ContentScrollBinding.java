/*
 * Binds a scrolling detail layout to the view fields of DetailScreenBaseBinding. The public
 * constructor has mapBindings collect 22 views into an array, and the private constructor casts
 * eleven of those slots and hands them to the superclass. No variables are bound and no fields are
 * observed. The only state is dirtyFlags, which invalidateAll raises and executeBindings clears,
 * and construction ends with invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ContentScrollBinding extends DetailScreenBaseBinding {
    /**
     * Each key is a view id and its value is the slot in mapBindings' array. Slots 0 and 1 have no
     * entry here, so mapBindings finds those views by their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means pending. Starting at -1 marks a new instance as pending before its
     * first execution.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Nothing is written into the views. Execution only clears the dirty state, under the same
        // lock that hasPendingBindings reads.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is raised before the execute call, so executePendingBindings finds pending
            // work and reaches executeBindings.
            dirtyFlags = 1;
        }
        executePendingBindings();
    }

    public ContentScrollBinding(DataBindingComponent bindingComponent, View launcherRoot) {
        // 22 is the length of the view array, covering slots 0 to 21; 21 is the highest value in
        // sViewsWithIds.
        this(bindingComponent, launcherRoot, mapBindings(bindingComponent, launcherRoot, 22, null, sViewsWithIds));
    }

    // map holds the layout's views at the indices given in sViewsWithIds
    private ContentScrollBinding(DataBindingComponent bindingComponent, View launcherRoot, Object[] map) {
        // Casts follow the superclass parameter order, not slot order; for example slot 2 comes
        // first and slot 21 second. A slot cast to a type its view does not have throws
        // ClassCastException.
        super(bindingComponent, launcherRoot, (View) map[2], (View) map[21], (ImageView) map[11],
                (ConstraintLayout) map[5], (View) map[10], (ImageView) map[15], (GFTextView) map[13],
                (ImageView) map[16], (ConstraintLayout) map[9], (LottieAnimationView) map[14],
                (GFTextView) map[12]);
        ((NestedScrollView)map[0]).setTag(null);
        ((ConstraintLayout)map[1]).setTag(null);
        // Runs after the tags of slots 0 and 1 are cleared, then tags the root with this binding
        // so the library can map the view back to it.
        setRootTag(launcherRoot);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363163,2);
        sViewsWithIds.put(2131363182,3);
        sViewsWithIds.put(2131363174,4);
        sViewsWithIds.put(2131363171,5);
        sViewsWithIds.put(2131363181,6);
        sViewsWithIds.put(2131363172,7);
        sViewsWithIds.put(2131363170,8);
        sViewsWithIds.put(2131363178,9);
        sViewsWithIds.put(2131363173,10);
        sViewsWithIds.put(2131363169,11);
        sViewsWithIds.put(2131363180,12);
        sViewsWithIds.put(2131363176,13);
        sViewsWithIds.put(2131363179,14);
        sViewsWithIds.put(2131363175,15);
        sViewsWithIds.put(2131363177,16);
        sViewsWithIds.put(2131363167,17);
        sViewsWithIds.put(2131363168,18);
        sViewsWithIds.put(2131363166,19);
        sViewsWithIds.put(2131363164,20);
        sViewsWithIds.put(2131363165,21);
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
