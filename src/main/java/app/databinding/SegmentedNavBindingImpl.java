/*
 * SegmentBinding2 subclass that passes five caller-supplied views to its base and keeps rebind
 * state in one flag word. The constructor does not map views by id, tag the root, or invalidate.
 * As a result dirtyFlags stays zero and hasPendingBindings is false until invalidateAll runs.
 * executeBindings then clears the word without touching any view. The viewIdToIndex table holds
 * ten id-to-slot pairs, covering slots 1 to 10.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public final class SegmentedNavBindingImpl extends SegmentBinding2  {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131365601,1);
        viewIdToIndex.put(2131365596,2);
        viewIdToIndex.put(2131365600,3);
        viewIdToIndex.put(2131365599,4);
        viewIdToIndex.put(2131365598,5);
        viewIdToIndex.put(2131365594,6);
        viewIdToIndex.put(2131365597,7);
        viewIdToIndex.put(2131365593,8);
        viewIdToIndex.put(2131365591,9);
        viewIdToIndex.put(2131365595,10);
    }
    /**
     * Starts at zero, so a new binding has nothing pending.
     */
    public long dirtyFlags;

    public SegmentedNavBindingImpl(DataBindingComponent bindingComponent, View root, View view, ImageView imageView,
            GFTextView textView, GFSegmentedButtonV2 segmentedButton, GFNavigationTop navigationTop) {
        // Nothing is checked or tagged here; the base receives whatever views the caller passes,
        // null included.
        super(bindingComponent, root, view, imageView, textView, segmentedButton, navigationTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with 0x1, then schedules the rebind once the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // Ends the cycle by clearing the word; no segment or text is updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
