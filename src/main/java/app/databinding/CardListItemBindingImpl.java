/*
 * Concrete CardItemBinding that finds its views by id in an inflated card layout and tracks rebind
 * requests in one flag word. The public constructor runs mapBindings over the root to fill a
 * 22-slot array. The private constructor casts chosen slots into the base fields, clears the
 * CardView's tag, tags the root with this binding, and then calls invalidateAll. executeBindings
 * only clears the flags, so a rebind cycle ends with nothing pending and no view content changed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardListItemBindingImpl extends CardItemBinding  {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        // Keys are layout view ids and values are slot indices 1 to 21. Slot 0 is not a value
        // here; it ends up holding the CardView that the constructor reads from bindings[0].
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363777,1);
        viewIdToIndex.put(2131363770,2);
        viewIdToIndex.put(2131363772,3);
        viewIdToIndex.put(2131363773,4);
        viewIdToIndex.put(2131363766,5);
        viewIdToIndex.put(2131363783,6);
        viewIdToIndex.put(2131363771,7);
        viewIdToIndex.put(2131363767,8);
        viewIdToIndex.put(2131363780,9);
        viewIdToIndex.put(2131363765,10);
        viewIdToIndex.put(2131363784,11);
        viewIdToIndex.put(2131363782,12);
        viewIdToIndex.put(2131363781,13);
        viewIdToIndex.put(2131363769,14);
        viewIdToIndex.put(2131363768,15);
        viewIdToIndex.put(2131363779,16);
        viewIdToIndex.put(2131361806,17);
        viewIdToIndex.put(2131363778,18);
        viewIdToIndex.put(2131363775,19);
        viewIdToIndex.put(2131363776,20);
        viewIdToIndex.put(2131363774,21);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true while construction is still
     * under way. invalidateAll at the end of the constructor narrows the word to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public CardListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 22 is the highest mapped slot, 21, plus one for slot 0. Every value in
        // viewIdToIndex must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdToIndex));
    }
    /**
     * Slots are not taken in field order: price comes from slot 21 and titleText from slot 11, so
     * a change to the id table must be matched here. Each cast throws ClassCastException if the
     * view in that slot has another type.
     */
    private CardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (LottieAnimationView) bindings[8]
            , (GFTextView) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[7]
            , (GFTextView) bindings[21]
            , (GFTextView) bindings[20]
            , (GFTextView) bindings[18]
            , (GFTextView) bindings[9]
            , (GFTextView) bindings[13]
            , (GFTextView) bindings[11]
            );
        // Views without a binding field are still type-checked
        GFTextView textView17 = (GFTextView) bindings[17];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView4 = (ImageView) bindings[4];
        LinearLayout linearLayout19 = (LinearLayout) bindings[19];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        LinearLayout linearLayout16 = (LinearLayout) bindings[16];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        // Clearing the CardView's tag comes first. setRootTag then attaches this binding to the
        // root view so the binding can be found from that view later.
        this.cardView.setTag(null);
        setRootTag(root);
        // This call must come last, after every base field is set, because it sets the flag and
        // asks the base to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces any earlier bits rather than adding to them. requestRebind
                // runs after the lock is released, so the monitor is not held while the base
                // schedules.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending. The lock orders this read with the writes made
            // by invalidateAll and executeBindings, which may run on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind. No field view is written, so the views keep
            // whatever content other code gives them.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, in line with the
        // zero observed fields given to the base.
        return false;
    }
}
