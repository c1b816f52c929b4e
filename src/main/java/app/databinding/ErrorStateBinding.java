/*
 * Concrete binding over ErrorStateBaseBinding whose constructor forwards all nineteen of its
 * arguments, root and root1 included, in the same order. It carries an id-to-slot map with
 * twenty-seven entries covering slots 1 to 27. After construction a dirty flag is its only
 * changing state, and nothing here writes to a view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class ErrorStateBinding extends ErrorStateBaseBinding {

    /**
     * Has no initializer, and the constructor does not call invalidateAll. A new instance
     * therefore reports no pending bindings until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    // Maps view ids to their slot in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot from 1 to 27 appears once. An array filled by mapBindings with this map needs
        // at least 28 entries, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362292, 1);
        sViewsWithIds.put(2131362281, 2);
        sViewsWithIds.put(2131362284, 3);
        sViewsWithIds.put(2131362285, 4);
        sViewsWithIds.put(2131362277, 5);
        sViewsWithIds.put(2131362278, 6);
        sViewsWithIds.put(2131362280, 7);
        sViewsWithIds.put(2131362286, 8);
        sViewsWithIds.put(2131362282, 9);
        sViewsWithIds.put(2131362283, 10);
        sViewsWithIds.put(2131362288, 11);
        sViewsWithIds.put(2131362305, 12);
        sViewsWithIds.put(2131362306, 13);
        sViewsWithIds.put(2131362304, 14);
        sViewsWithIds.put(2131362294, 15);
        sViewsWithIds.put(2131362293, 16);
        sViewsWithIds.put(2131362297, 17);
        sViewsWithIds.put(2131362298, 18);
        sViewsWithIds.put(2131362296, 19);
        sViewsWithIds.put(2131362301, 20);
        sViewsWithIds.put(2131362302, 21);
        sViewsWithIds.put(2131362300, 22);
        sViewsWithIds.put(2131362295, 23);
        sViewsWithIds.put(2131362289, 24);
        sViewsWithIds.put(2131362303, 25);
        sViewsWithIds.put(2131362287, 26);
        sViewsWithIds.put(2131362290, 27);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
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
            // 1 and 0 are the only values this class ever writes to the flag, and any nonzero
            // value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ErrorStateBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout root1,
            final View divider,
            final ImageView errorIcon,
            final View spacer,
            final ImageView retryIcon,
            final View placeholder,
            final GFTextView messageText,
            final Group group,
            final LottieAnimationView loadingAnimation,
            final GFErrorTemplate errorTemplate,
            final ConstraintLayout contentLayout,
            final CardView card,
            final GFTextView titleText,
            final GFTextView subtitleText,
            final GFTextView actionText,
            final GFTextView primaryText,
            final GFTextView secondaryText
    ) {
        // The order must match the base constructor exactly. Neighbouring parameters such as
        // titleText, subtitleText, actionText, primaryText and secondaryText share a type, so
        // swapping two of them compiles but stores each view, and all its alias names, in the
        // wrong fields.
        super(bindingComponent, root, root1, divider, errorIcon, spacer, retryIcon, placeholder, messageText, group,
                loadingAnimation, errorTemplate, contentLayout, card, titleText, subtitleText, actionText,
                primaryText, secondaryText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }
}
