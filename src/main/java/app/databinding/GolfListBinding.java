/*
 * Binding for a list screen that takes its many views ready-made from the caller and forwards all
 * of them, unchanged, to its parent binding class. Its own state is one dirty flag. invalidateAll
 * sets the flag and requests a rebind; executeBindings clears it without touching any view;
 * hasPendingBindings reads it under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView;

public final class GolfListBinding extends ProfileEditBinding {

    /**
     * Maps 22 view resource ids to binding slots 1 through 22. The ids are not listed in numeric
     * order, so a slot number says nothing about an id's size.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364567, 1);
        sViewIds.put(2131364527, 2);
        sViewIds.put(2131364569, 3);
        sViewIds.put(2131364570, 4);
        sViewIds.put(2131364568, 5);
        sViewIds.put(2131364580, 6);
        sViewIds.put(2131364581, 7);
        sViewIds.put(2131364579, 8);
        sViewIds.put(2131364575, 9);
        sViewIds.put(2131364576, 10);
        sViewIds.put(2131364577, 11);
        sViewIds.put(2131364526, 12);
        sViewIds.put(2131364573, 13);
        sViewIds.put(2131364571, 14);
        sViewIds.put(2131364572, 15);
        sViewIds.put(2131364574, 16);
        sViewIds.put(2131364578, 17);
        sViewIds.put(2131364525, 18);
        sViewIds.put(2131364524, 19);
        sViewIds.put(2131364564, 20);
        sViewIds.put(2131364566, 21);
        sViewIds.put(2131364565, 22);
    }
    /**
     * No initializer, so it starts at zero. The constructor does not call invalidateAll, so a new
     * instance reports nothing pending.
     */
    public long mDirtyFlags;

    /**
     * Takes 17 views and passes them to the superclass in the same order. Because this constructor
     * does no lookup, the caller must supply views already found in the root.
     */
    public GolfListBinding(DataBindingComponent bindingComponent,
                           View root, android.widget.LinearLayout contentView,
                           GFTextView gfTextView, ConstraintLayout youTubePlayerView,
                           kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate gfErrorTemplate,
                           CommonLoadingWithBall cardViewWebEmbedBalloon,
                           View videoMask, GFNavigationTop videoThumbnail,
                           LottieAnimationView videoDescription, PlayerView btnVideo,
                           View btnDelete, GFTextView tv_confirm,
                           GFTextView tv_stop, GFTextView tv_start,
                           TextView playerNumber, TextView labelView,
                           ProProfileImageListView tv_trial, ConstraintLayout buttonParent) {
        super(bindingComponent, root, contentView, gfTextView, youTubePlayerView, gfErrorTemplate, cardViewWebEmbedBalloon, videoMask, videoThumbnail, videoDescription, btnVideo, btnDelete, tv_confirm, tv_stop, tv_start, playerNumber, labelView, tv_trial, buttonParent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all a rebind does here: no variables exist to push into
                // views.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll writes under, so a check cannot see a
            // half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, so a rebind scheduled by that call finds it
            // nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }
}
