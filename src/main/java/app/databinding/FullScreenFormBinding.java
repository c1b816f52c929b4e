/*
 * Binds a full-screen form layout to the fields of ScrollFormBinding. The public constructor has
 * mapBindings fill a 32-slot array: slot 0, the root, is found by its layout tag, and slots 1 to
 * 31 through the id table in sViewsWithIds. The private constructor casts 22 of those slots to the
 * types ScrollFormBinding expects and passes them in that constructor's parameter order. No
 * variables or observable fields are bound, so dirtyFlags2, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class FullScreenFormBinding extends ScrollFormBinding {
    /**
     * Maps each view id to its slot. For example, the id paired with 27 lands in map[27], which
     * becomes actionButton and therefore also ScrollFormBinding's saveButton.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means pending. The initial -1 marks a new instance as needing its first execution.
     */
    public long dirtyFlags2 = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is copied into views; clearing the flag under the lock is the whole
                // execution.
                dirtyFlags2 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Raising the flag first is what lets the following executePendingBindings see pending
            // work and reach executeBindings.
            dirtyFlags2 = 1;
        }
        executePendingBindings();
    }

    public FullScreenFormBinding(DataBindingComponent bindingComponent, View launcherRoot) {
        // 32 is the array length, one past the largest slot (31) in sViewsWithIds.
        this(bindingComponent, launcherRoot, mapBindings(bindingComponent, launcherRoot, 32, null, sViewsWithIds));
    }

    // map holds the layout's views at the indices given in sViewsWithIds
    private FullScreenFormBinding(DataBindingComponent bindingComponent, View launcherRoot, Object[] map) {
        // Argument order must match ScrollFormBinding's constructor, not slot order: slot 25 is
        // headerLayout, 9 is titleText, 2 is navigationBar, 1 is scrollView and 28 is snackBar. A
        // slot cast to a type its view does not have fails with ClassCastException.
        super(bindingComponent, launcherRoot, (LinearLayout) map[25], (GFTextView) map[9], (View) map[10],
                (GFTextView) map[19], (ImageView) map[17], (ConstraintLayout) map[16], (View) map[26],
                (GFToggleButton) map[22], (View) map[23], (GFTextView) map[15], (ImageView) map[13],
                (ConstraintLayout) map[12], (GFTextView) map[27], (EditText) map[4], (View) map[5],
                (GFErrorTemplate) map[31], (View) map[29], (LottieAnimationView) map[30],
                (GFNavigationTop) map[2], (View) map[3], (NestedScrollView) map[1], (GFSnackBar) map[28]);
        ((ConstraintLayout)map[0]).setTag(null);
        // Runs after the root's mapping tag is cleared, then tags the root with this binding.
        setRootTag(launcherRoot);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363863,1);
        sViewsWithIds.put(2131363861,2);
        sViewsWithIds.put(2131363862,3);
        sViewsWithIds.put(2131363856,4);
        sViewsWithIds.put(2131363857,5);
        sViewsWithIds.put(2131363843,6);
        sViewsWithIds.put(2131363838,7);
        sViewsWithIds.put(2131363837,8);
        sViewsWithIds.put(2131363835,9);
        sViewsWithIds.put(2131363836,10);
        sViewsWithIds.put(2131363854,11);
        sViewsWithIds.put(2131363852,12);
        sViewsWithIds.put(2131363851,13);
        sViewsWithIds.put(2131363853,14);
        sViewsWithIds.put(2131363850,15);
        sViewsWithIds.put(2131363841,16);
        sViewsWithIds.put(2131363840,17);
        sViewsWithIds.put(2131363842,18);
        sViewsWithIds.put(2131363839,19);
        sViewsWithIds.put(2131363848,20);
        sViewsWithIds.put(2131363849,21);
        sViewsWithIds.put(2131363845,22);
        sViewsWithIds.put(2131363846,23);
        sViewsWithIds.put(2131363847,24);
        sViewsWithIds.put(2131362605,25);
        sViewsWithIds.put(2131363844,26);
        sViewsWithIds.put(2131363855,27);
        sViewsWithIds.put(2131363864,28);
        sViewsWithIds.put(2131363859,29);
        sViewsWithIds.put(2131363860,30);
        sViewsWithIds.put(2131363858,31);
    }

    /**
     * Accepts any variable id, keeps nothing and returns true regardless.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
