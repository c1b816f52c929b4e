/*
 * Holds the views of a status layout and tracks only whether a rebind is pending. The constructor
 * passes every view straight to StatusBinding. invalidateAll sets one flag under the instance lock
 * and asks for a rebind, hasPendingBindings reads that flag, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class EmptyStateBinding2 extends StatusBinding {
    /**
     * Gives each layout view ID its own slot number, from 1 to 28.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * A nonzero value means a rebind is pending. It starts at 0 and the constructor does not call
     * invalidateAll, so a new instance reports nothing pending until something invalidates it.
     */
    public long dirtyFlags;

    static {
        idIndexes.put(R.id.tvUsagePrivacy, 1);
        idIndexes.put(R.id.btnRetry, 2);
        idIndexes.put(R.id.ivMain, 3);
        idIndexes.put(R.id.ivDu2, 4);
        idIndexes.put(R.id.tvTermsOfService, 5);
        idIndexes.put(R.id.lottieView, 6);
        idIndexes.put(R.id.ivDu1, 7);
        idIndexes.put(R.id.tvGuide, 8);
        idIndexes.put(R.id.viewSpaceCenter, 9);
        idIndexes.put(R.id.topSpace, 10);
        idIndexes.put(R.id.guideRecyclerNamePlate, 11);
        idIndexes.put(R.id.guide, 12);
        idIndexes.put(R.id.tvContext, 13);
        idIndexes.put(R.id.evDesc, 14);
        idIndexes.put(R.id.providerDoubleImage2d, 15);
        idIndexes.put(R.id.viewSpaceRecyclerView, 16);
        idIndexes.put(R.id.ablNamePlate, 17);
        idIndexes.put(R.id.providerRecyclerView, 18);
        idIndexes.put(R.id.rvPlayers, 19);
        idIndexes.put(R.id.tvWallet, 20);
        idIndexes.put(R.id.ivFooterText, 21);
        idIndexes.put(R.id.ecProtectedCard, 22);
        idIndexes.put(R.id.viewProgress, 23);
        idIndexes.put(R.id.emptyState, 24);
        idIndexes.put(R.id.ivClose, 25);
        idIndexes.put(R.id.fmSwingSyncState, 26);
        idIndexes.put(R.id.bigBlur, 27);
        idIndexes.put(R.id.smallBlur, 28);
    }

    public EmptyStateBinding2(@NonNull DataBindingComponent component, @NonNull View root, @NonNull View bg, @NonNull GFTextView clCaddie, @NonNull ImageView ivBox, @NonNull View view1, @NonNull ImageView ivDu, @NonNull View tvLabelModelSwing, @NonNull GFTextView tvModelDate, @NonNull Group groupGolfNamecardIcon, @NonNull LottieAnimationView ivEnd, @NonNull GFErrorTemplate errorTemplate, @NonNull ConstraintLayout clContainerPlayerInfo, @NonNull CardView ablFilter, @NonNull GFTextView psNamePlate, @NonNull GFTextView cpNamePlate, @NonNull GFTextView convNamePlate, @NonNull GFTextView gfEmptyNamePlate, @NonNull GFTextView cofNamePlate)  {
        super(component, root, bg, clCaddie, ivBox, view1, ivDu, tvLabelModelSwing, tvModelDate, groupGolfNamecardIcon, ivEnd, errorTemplate, clContainerPlayerInfo, ablFilter, psNamePlate, cpNamePlate, convNamePlate, gfEmptyNamePlate, cofNamePlate);
    }

    /**
     * Sets the flag to 1 under the same lock that the other two flag methods use, then asks the
     * base class to schedule a rebind, which ends in executeBindings.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reading the flag: after invalidateAll it is 1 and the result is true; after executeBindings
     * it is 0 and the result is false.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the flag, so a scheduled rebind just clears the pending state.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports any variable ID as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always returns false, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
