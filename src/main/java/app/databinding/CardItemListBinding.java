/*
 * Completes CardItemBaseBinding as a concrete binding whose constructor only forwards the eighteen
 * views it receives, in the same order. It declares an id-to-slot map with nineteen entries,
 * covering slots 1 to 19. It keeps one dirty flag, which invalidateAll sets and executeBindings
 * clears; no view content is ever written.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardItemListBinding extends CardItemBaseBinding {

    /**
     * Has no initializer, and the constructor does not call invalidateAll. A new instance
     * therefore starts at 0, and hasPendingBindings returns false until invalidateAll is called.
     */
    public long mDirtyFlags;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot from 1 to 19 appears exactly once. An array built from this map with
        // mapBindings therefore needs at least 20 entries, with slot 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363252, 1);
        sViewsWithIds.put(2131363240, 2);
        sViewsWithIds.put(2131363254, 3);
        sViewsWithIds.put(2131363255, 4);
        sViewsWithIds.put(2131363244, 5);
        sViewsWithIds.put(2131363253, 6);
        sViewsWithIds.put(2131363243, 7);
        sViewsWithIds.put(2131363247, 8);
        sViewsWithIds.put(2131363256, 9);
        sViewsWithIds.put(2131363238, 10);
        sViewsWithIds.put(2131363257, 11);
        sViewsWithIds.put(2131363250, 12);
        sViewsWithIds.put(2131363251, 13);
        sViewsWithIds.put(2131363245, 14);
        sViewsWithIds.put(2131363241, 15);
        sViewsWithIds.put(2131363242, 16);
        sViewsWithIds.put(2131363249, 17);
        sViewsWithIds.put(2131363246, 18);
        sViewsWithIds.put(2131363248, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind runs, so the rebind's
            // executeBindings clears a value that is already in place.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CardItemListBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ImageView thumbnail,
            final ConstraintLayout container,
            final ImageView badge,
            final ImageView icon,
            final GFTextView title,
            final ImageView arrow,
            final GFTextView subtitle,
            final ImageView check,
            final ConstraintLayout row,
            final ImageView avatar,
            final GFTextView label,
            final ImageView flag,
            final ImageView star,
            final ConstraintLayout footer,
            final GFTextView caption,
            final ImageView leadingIcon,
            final ImageView trailingIcon,
            final ImageView moreIcon
    ) {
        // The forwarded order must match the base constructor exactly. Many neighbouring
        // parameters are ImageView, so swapping two of them would still compile but would store
        // each view under the other's field and alias.
        super(bindingComponent, root, thumbnail, container, badge, icon, title, arrow, subtitle, check, row, avatar,
                label, flag, star, footer, caption, leadingIcon, trailingIcon, moreIcon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no change needs a
        // rebind.
        return false;
    }
}
