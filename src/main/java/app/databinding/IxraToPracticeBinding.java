/*
 * Collects the views under the root into a 41-slot array keyed by id, passes chosen slots to its
 * superclass's constructor, and runs a dirty-flag cycle that writes no data. The public
 * constructor builds the array with mapBindings and hands it to the private one, which must call
 * super before anything else. After that call, the root's tag is cleared, the binding is stored on
 * the root, and invalidateAll schedules a rebind. executeBindings only clears the flag,
 * setVariable accepts every id, and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackItemView;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView;

public final class IxraToPracticeBinding extends IxraToFeedbackBase  {

    /** View ids mapped to their index in the bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which hasPendingBindings already counts as pending. The constructor's
     * invalidateAll then sets it to 1, and only executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Forty ids take slots 1 to 40, one slot each. Slot 0 is left for the root, which is why
        // mapBindings gets an array size of 41. SparseIntArray.put overwrites, so a repeated id
        // would keep only its last slot.
        sViewsWithIds.put(2131364335, 1);
        sViewsWithIds.put(2131364326, 2);
        sViewsWithIds.put(2131364325, 3);
        sViewsWithIds.put(2131364324, 4);
        sViewsWithIds.put(2131364332, 5);
        sViewsWithIds.put(2131364331, 6);
        sViewsWithIds.put(2131364333, 7);
        sViewsWithIds.put(2131364323, 8);
        sViewsWithIds.put(2131364330, 9);
        sViewsWithIds.put(2131364312, 10);
        sViewsWithIds.put(2131364369, 11);
        sViewsWithIds.put(2131364367, 12);
        sViewsWithIds.put(2131364368, 13);
        sViewsWithIds.put(2131364347, 14);
        sViewsWithIds.put(2131364346, 15);
        sViewsWithIds.put(2131364344, 16);
        sViewsWithIds.put(2131364345, 17);
        sViewsWithIds.put(2131364322, 18);
        sViewsWithIds.put(2131364384, 19);
        sViewsWithIds.put(2131364383, 20);
        sViewsWithIds.put(2131364382, 21);
        sViewsWithIds.put(2131364321, 22);
        sViewsWithIds.put(2131364334, 23);
        sViewsWithIds.put(2131364501, 24);
        sViewsWithIds.put(2131364498, 25);
        sViewsWithIds.put(2131364500, 26);
        sViewsWithIds.put(2131364499, 27);
        sViewsWithIds.put(2131364342, 28);
        sViewsWithIds.put(2131364318, 29);
        sViewsWithIds.put(2131364320, 30);
        sViewsWithIds.put(2131364381, 31);
        sViewsWithIds.put(2131364314, 32);
        sViewsWithIds.put(2131364316, 33);
        sViewsWithIds.put(2131364317, 34);
        sViewsWithIds.put(2131364315, 35);
        sViewsWithIds.put(2131364313, 36);
        sViewsWithIds.put(2131364328, 37);
        sViewsWithIds.put(2131364329, 38);
        sViewsWithIds.put(2131364327, 39);
        sViewsWithIds.put(2131364343, 40);
    }

    public IxraToPracticeBinding(DataBindingComponent bindingComponent, View root) {
        // Java requires the super call to come first, so the array has to be built inside this
        // this(...) argument and passed on. The null argument means no included layouts are
        // described to mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private IxraToPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the super constructor's parameter at the same position. Many
        // neighbouring parameters share a type, so a swapped slot still compiles and hands over
        // the wrong view; a slot holding the wrong type fails with ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (GFErrorTemplate) bindings[36], (ConstraintLayout) bindings[32], (GFTextView) bindings[35], (GFTextView) bindings[34],
                (PracticeIxraToFeedbackItemView) bindings[29], (PracticeIxraToFeedbackItemView) bindings[30], (ConstraintLayout) bindings[22], (IxraToPracticeChartView) bindings[18], (View) bindings[8], (LinearProgressIndicator) bindings[4],
                (LinearProgressIndicator) bindings[3], (ImageView) bindings[2], (GFTextView) bindings[39], (ConstraintLayout) bindings[37], (View) bindings[38], (View) bindings[9], (LinearProgressIndicator) bindings[6],
                (LinearProgressIndicator) bindings[5], (ImageView) bindings[7], (GFTextView) bindings[23], (ConstraintLayout) bindings[28], (GFTextView) bindings[40], (GFTextView) bindings[15], (GFTextView) bindings[11],
                (PracticeIxraToFeedbackItemView) bindings[31], (Group) bindings[21], (GFTextView) bindings[20], (GFTextView) bindings[19], (View) bindings[27], (GFTextView) bindings[26],
                (ConstraintLayout) bindings[24]);
        // If a listed id is missing from the layout, its slot stays null and the matching cast
        // yields null rather than failing.
                // Each local takes a fixed slot. The casts trust that the view at that slot has the stated
        // type, or a ClassCastException is thrown here.
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[10];
        GFErrorTemplate errorTemplate = (GFErrorTemplate) bindings[36];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[32];
        GFTextView textView1 = (GFTextView) bindings[35];
        ImageView imageView1 = (ImageView) bindings[33];
        GFTextView textView2 = (GFTextView) bindings[34];
        PracticeIxraToFeedbackItemView feedbackItemView1 = (PracticeIxraToFeedbackItemView) bindings[29];
        PracticeIxraToFeedbackItemView feedbackItemView2 = (PracticeIxraToFeedbackItemView) bindings[30];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[22];
        IxraToPracticeChartView chartView = (IxraToPracticeChartView) bindings[18];
        View view1 = (View) bindings[8];
        LinearProgressIndicator progressIndicator1 = (LinearProgressIndicator) bindings[4];
        LinearProgressIndicator progressIndicator2 = (LinearProgressIndicator) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        GFTextView textView3 = (GFTextView) bindings[39];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[37];
        View view2 = (View) bindings[38];
        View view3 = (View) bindings[9];
        LinearProgressIndicator progressIndicator3 = (LinearProgressIndicator) bindings[6];
        LinearProgressIndicator progressIndicator4 = (LinearProgressIndicator) bindings[5];
        ImageView imageView3 = (ImageView) bindings[7];
        GFTextView textView4 = (GFTextView) bindings[23];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[1];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[28];
        GFTextView textView5 = (GFTextView) bindings[40];
        ImageView imageView4 = (ImageView) bindings[16];
        GFTextView textView6 = (GFTextView) bindings[17];
        GFTextView textView7 = (GFTextView) bindings[15];
        GFTextView textView8 = (GFTextView) bindings[14];
        ImageView imageView5 = (ImageView) bindings[12];
        GFTextView textView9 = (GFTextView) bindings[13];
        GFTextView textView10 = (GFTextView) bindings[11];
        PracticeIxraToFeedbackItemView feedbackItemView3 = (PracticeIxraToFeedbackItemView) bindings[31];
        Group group = (Group) bindings[21];
        GFTextView textView11 = (GFTextView) bindings[20];
        GFTextView textView12 = (GFTextView) bindings[19];
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[25];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. Without this call the flag would stay at -1,
        // which still counts as pending, but the constructor would request no rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings take. No
        // view is written, so a rebind has no visible effect beyond resetting the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set inside the lock, but requestRebind runs only after the lock is released,
        // so it is never called while this binding's monitor is held.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id and stores nothing, so callers see every variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field, so field notifications never lead to a rebind through this
     * method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
