/*
 * Builds the card item binding by mapping the inflated views into an array by id and handing six
 * of them to the parent's fields. It then tags the root with this binding and schedules a first
 * bind. The dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * because no variables or observables are bound, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardItemBinding3 extends AbstractCardItemBinding {

    /**
     * Maps seven view ids to slots 1 to 7 of the bindings array. Slot 0 is the root, which gives
     * the eight slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364510, 1);
        sViewsWithIds.put(2131364509, 2);
        sViewsWithIds.put(2131364514, 3);
        sViewsWithIds.put(2131364513, 4);
        sViewsWithIds.put(2131364508, 5);
        sViewsWithIds.put(2131364512, 6);
        sViewsWithIds.put(2131364511, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their index in sViewsWithIds; index 0 is the root view
    private CardItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Slot choices: 0 (the root ConstraintLayout) goes to clContent, 5 to imgAction, 1 to the
        // card, 7 to tvTitle, 4 to tvContent and 3 to tvCaption. Slots 2 and 6 are mapped but not
        // passed on.
        super(
                component,
                root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (CardView) bindings[1],
                (GFTextView) bindings[7],
                (GFTextView) bindings[4],
                (GFTextView) bindings[3]
        );
        this.clContent.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        // clContent is the same root view, so its plain tag was cleared just before.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings consistent when they run on
        // different threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so the library treats any variable
        // as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
