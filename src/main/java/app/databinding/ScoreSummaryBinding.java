/*
 * Wraps a score summary layout. mapBindings fills an 11-slot array from root, and four text views
 * go to ScoreSummaryBindingBase. Slot 0's tag is then cleared before the binding is recorded on
 * root and invalidated. mDirtyFlags is the only state, and nothing here writes view content.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ScoreSummaryBinding extends ScoreSummaryBindingBase {

    /**
     * Ten id-to-slot entries, slots 1 to 10, filled once at class load.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131364113, 1);
        VIEW_INDEX_MAP.put(2131364114, 2);
        VIEW_INDEX_MAP.put(2131364112, 3);
        VIEW_INDEX_MAP.put(2131364163, 4);
        VIEW_INDEX_MAP.put(2131364108, 5);
        VIEW_INDEX_MAP.put(2131364122, 6);
        VIEW_INDEX_MAP.put(2131364109, 7);
        VIEW_INDEX_MAP.put(2131364111, 8);
        VIEW_INDEX_MAP.put(2131364110, 9);
        VIEW_INDEX_MAP.put(2131364164, 10);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
public ScoreSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is ten mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_INDEX_MAP));
    }

    // bindings holds the views found under root, indexed as in VIEW_INDEX_MAP
private ScoreSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced into the base: slot 9 becomes scoreLabel, slot 8 becomes scoreValue, slot 3
        // becomes parText and slot 10 becomes handicapText.
        super(bindingComponent, root, (GFTextView) bindings[9], (GFTextView) bindings[8]
                , (GFTextView) bindings[3], (GFTextView) bindings[10]);

            final CardView nsScoreCardview = (CardView) bindings[1]
            ;
            final GFTextView scoreTitle = (GFTextView) bindings[5]
            ;
            final GFTextView scoreViewClick = (GFTextView) bindings[7]
            ;
            // This local scoreOne is slot 2, while the base parameter named scoreOne receives slot
            // 8; local names here do not match the base's parameter names.
            final GFTextView scoreOne = (GFTextView) bindings[2]
            ;
            final GFTextView scoreTwo = (GFTextView) bindings[6]
            ;
            final LinearLayout scoreTwoText = (LinearLayout) bindings[4]
            ;
            final ConstraintLayout llSummary = (ConstraintLayout) bindings[0]
            ;



        // llSummary is slot 0. Its tag is cleared, setRootTag ties root to this binding, and
        // invalidateAll schedules the first rebind.
        llSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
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
