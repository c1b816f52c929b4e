/*
 * Builds the my-note screen's binding. The public constructor maps the ids in sViewsWithIds to
 * slots 1 to 5 of a six-slot array, and the private one casts those slots to the view types
 * ScrollStatsBinding's constructor takes. There are no variables, so mDirtyFlags only records
 * whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Concrete binding of scroll_stats, the coach tab's my-note screen: the three category tabs in their
 * scroll row and the container of the three note lists.
 */
public final class ScrollStatsBindingImpl extends ScrollStatsBinding {
    /**
     * Each id's number is its slot in the mapBindings array. The private constructor reads the
     * slots by these numbers, so a change here must match the casts there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_my_note_category_helpful, 1);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_my_note_category_my_note, 2);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_my_note_category_realization, 3);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_my_note_category_scroll_view, 4);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.fragmentContainer, 5);
    }

    public long mDirtyFlags = -1L;

    public ScrollStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScrollStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slots 1, 2 and 3 are the helpful, my-note and realization category texts,
        // slot 4 is the scroll row and slot 5 is the fragment container.
        super(bindingComponent, root, (GFTextView) bindings[1], (GFTextView) bindings[2], (GFTextView) bindings[3],
            (HorizontalScrollView) bindings[4], (FrameLayout) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Because the flag is left set, hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
