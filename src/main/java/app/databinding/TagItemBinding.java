/*
 * Binding for a tagged list item whose views arrive already resolved. The title, two GFTag views,
 * subtitle, description, icon and caption are handed straight to TaggedItemBinding. A single dirty
 * flag tracks whether a rebind is pending: invalidateAll raises it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public final class TagItemBinding extends TaggedItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Layout view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131365228, 1);
        sViewsWithIds.put(2131365229, 2);
        sViewsWithIds.put(2131365240, 3);
        sViewsWithIds.put(2131365237, 4);
        sViewsWithIds.put(2131365236, 5);
        sViewsWithIds.put(2131365234, 6);
        sViewsWithIds.put(2131365231, 7);
        sViewsWithIds.put(2131365233, 8);
        sViewsWithIds.put(2131365232, 9);
        sViewsWithIds.put(2131365230, 10);
        sViewsWithIds.put(2131365238, 11);
        sViewsWithIds.put(2131365239, 12);
        sViewsWithIds.put(2131365235, 13);
        sViewsWithIds.put(2131365241, 14);
        sViewsWithIds.put(2131365227, 15);
    }

    /**
     * Parameters are forwarded in the order received. This constructor neither maps views by id
     * nor calls invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings returns false
     * until invalidateAll runs.
     */
    public TagItemBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, GFTag tagFirst, GFTag tagSecond, GFTextView subtitleText, GFTextView descriptionText, ImageView icon, GFTextView caption) {
        super(bindingComponent, root,
                titleText, tagFirst, tagSecond, subtitleText, descriptionText, icon, caption);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the same lock that executeBindings and hasPendingBindings take,
        // and only after that is the rebind requested.
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
