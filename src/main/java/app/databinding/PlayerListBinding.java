/*
 * Holds the views of a player list screen, including a media3 PlayerView and a RecyclerView, which
 * arrive already resolved and are forwarded unchanged to ContentBinding2. The class adds a slot
 * map for its layout IDs and a pending-rebind flag guarded by the instance lock. executeBindings
 * only clears that flag, and no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;

public final class PlayerListBinding extends ContentBinding2 {
    /**
     * Gives layout IDs the slots 1 through 18, one slot per ID.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Begins at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until something invalidates the binding.
     */
    public long dirtyFlags;

    static {
        idIndexes.put(R.id.ivBox, 1);
        idIndexes.put(R.id.btnNext, 2);
        idIndexes.put(R.id.clHeaderBox, 3);
        idIndexes.put(R.id.tvPlayerBox, 4);
        idIndexes.put(R.id.ivCloseBox, 5);
        idIndexes.put(R.id.tvBoxTime2, 6);
        idIndexes.put(R.id.tvBoxBatch2, 7);
        idIndexes.put(R.id.tvBoxInd2, 8);
        idIndexes.put(R.id.tvPinnedTime, 9);
        idIndexes.put(R.id.tvPosition2, 10);
        idIndexes.put(R.id.tvDistance, 11);
        idIndexes.put(R.id.tvClub2, 12);
        idIndexes.put(R.id.tvResultBox, 13);
        idIndexes.put(R.id.tvLabelClubBox, 14);
        idIndexes.put(R.id.tvPinnedBoxT, 15);
        idIndexes.put(R.id.atBottomNavigation, 16);
        idIndexes.put(R.id.ivPreset, 17);
        idIndexes.put(R.id.btnBtnFav, 18);
    }

    /**
     * Creates no views itself. Callers must resolve every view, and all of them are passed to
     * ContentBinding2 in the order received.
     */
    public PlayerListBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull GFTextView evDesc, @NonNull ImageView ivEmpty, @NonNull GFTextView messageText, @NonNull View messageSnackBar, @NonNull GFTextView ps, @NonNull GFTextView tvCreate, @NonNull GuideLineView additionalGeneticInformation, @NonNull GFHeader header, @NonNull RecyclerView recyclerLayout, @NonNull SkeletonLineView parentPanel, @NonNull GFTextView tvUsagePrivacy, @NonNull GFTextView tvTermsOfService, @NonNull LoadFailView group5, @NonNull PlayerView playerView, @NonNull ConstraintLayout clPlayerBox, @NonNull ConstraintLayout clHeaderBox, @NonNull ConstraintLayout clFooterBox)  {
        super(component, root, rootLayout, evDesc, ivEmpty, messageText, messageSnackBar, ps, tvCreate, additionalGeneticInformation, header, recyclerLayout, parentPanel, tvUsagePrivacy, tvTermsOfService, group5, playerView, clPlayerBox, clHeaderBox, clFooterBox);
    }

    /**
     * The flag is set to 1 before the rebind request, so hasPendingBindings returns true while
     * that rebind is queued.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flag only. The views keep whatever state they already had.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable ID and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never requests a rebind in response to a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
