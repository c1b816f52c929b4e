/*
 * Builds the binding for a full swing analysis screen whose root is a NestedScrollView. The public
 * constructor lets mapBindings fill a 63-slot array from the root's view tree using
 * VIEW_INDEX_MAP. The private constructor casts chosen slots to concrete view types and hands them
 * to the superclass in its parameter order. After construction mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reads it. executeBindings
 * only clears it, so rebinding never changes what the screen shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SwingAnalysisBinding extends AiReportFullSwingBinding {

    /**
     * mapBindings treats each key as a view id, and the value is the slot that view takes in the
     * array. Slots run 1 to 62 without gaps, so the array needs 63 entries, with slot 0 read back
     * as the root.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        // Filled once when the class loads and shared by every instance. Changing a value moves a
        // view to another slot, and the casts in the private constructor would then pick up a
        // different view.
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131361973, 1);
        VIEW_INDEX_MAP.put(2131361972, 2);
        VIEW_INDEX_MAP.put(2131361952, 3);
        VIEW_INDEX_MAP.put(2131361953, 4);
        VIEW_INDEX_MAP.put(2131361954, 5);
        VIEW_INDEX_MAP.put(2131361980, 6);
        VIEW_INDEX_MAP.put(2131361955, 7);
        VIEW_INDEX_MAP.put(2131361979, 8);
        VIEW_INDEX_MAP.put(2131361950, 9);
        VIEW_INDEX_MAP.put(2131361977, 10);
        VIEW_INDEX_MAP.put(2131364927, 11);
        VIEW_INDEX_MAP.put(2131364926, 12);
        VIEW_INDEX_MAP.put(2131364925, 13);
        VIEW_INDEX_MAP.put(2131361978, 14);
        VIEW_INDEX_MAP.put(2131361944, 15);
        VIEW_INDEX_MAP.put(2131361962, 16);
        VIEW_INDEX_MAP.put(2131361976, 17);
        VIEW_INDEX_MAP.put(2131361981, 18);
        VIEW_INDEX_MAP.put(2131361966, 19);
        VIEW_INDEX_MAP.put(2131361971, 20);
        VIEW_INDEX_MAP.put(2131361968, 21);
        VIEW_INDEX_MAP.put(2131361967, 22);
        VIEW_INDEX_MAP.put(2131361969, 23);
        VIEW_INDEX_MAP.put(2131361970, 24);
        VIEW_INDEX_MAP.put(2131361956, 25);
        VIEW_INDEX_MAP.put(2131361961, 26);
        VIEW_INDEX_MAP.put(2131361958, 27);
        VIEW_INDEX_MAP.put(2131361957, 28);
        VIEW_INDEX_MAP.put(2131361959, 29);
        VIEW_INDEX_MAP.put(2131361960, 30);
        VIEW_INDEX_MAP.put(2131361975, 31);
        VIEW_INDEX_MAP.put(2131361974, 32);
        VIEW_INDEX_MAP.put(2131361963, 33);
        VIEW_INDEX_MAP.put(2131361943, 34);
        VIEW_INDEX_MAP.put(2131361964, 35);
        VIEW_INDEX_MAP.put(2131361945, 36);
        VIEW_INDEX_MAP.put(2131361965, 37);
        VIEW_INDEX_MAP.put(2131361947, 38);
        VIEW_INDEX_MAP.put(2131361951, 39);
        VIEW_INDEX_MAP.put(2131361949, 40);
        VIEW_INDEX_MAP.put(2131361948, 41);
        VIEW_INDEX_MAP.put(2131365120, 42);
        VIEW_INDEX_MAP.put(2131365117, 43);
        VIEW_INDEX_MAP.put(2131365122, 44);
        VIEW_INDEX_MAP.put(2131365129, 45);
        VIEW_INDEX_MAP.put(2131365130, 46);
        VIEW_INDEX_MAP.put(2131365131, 47);
        VIEW_INDEX_MAP.put(2131365121, 48);
        VIEW_INDEX_MAP.put(2131365123, 49);
        VIEW_INDEX_MAP.put(2131365124, 50);
        VIEW_INDEX_MAP.put(2131365118, 51);
        VIEW_INDEX_MAP.put(2131365119, 52);
        VIEW_INDEX_MAP.put(2131365125, 53);
        VIEW_INDEX_MAP.put(2131365126, 54);
        VIEW_INDEX_MAP.put(2131365127, 55);
        VIEW_INDEX_MAP.put(2131365128, 56);
        VIEW_INDEX_MAP.put(2131365115, 57);
        VIEW_INDEX_MAP.put(2131365116, 58);
        VIEW_INDEX_MAP.put(2131365010, 59);
        VIEW_INDEX_MAP.put(2131365012, 60);
        VIEW_INDEX_MAP.put(2131365011, 61);
        VIEW_INDEX_MAP.put(2131361946, 62);
    }

    /**
     * The array is built inside the this(...) call because Java requires that call to come first,
     * leaving no earlier place to compute it.
     */
    public SwingAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, VIEW_INDEX_MAP));
    }
    /**
     * Receives the filled array; slot 0 is the NestedScrollView root, whose tag is cleared after
     * the superclass call.
     */
    private SwingAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and many share a type, so this order must match the superclass
        // parameter list exactly. Slots 25, 28, 27, 29, 30, 26 and slots 19, 22, 21, 23, 24, 20
        // form two groups with the same type sequence, each ending in a PlayerView. A swap between
        // the groups keeps every cast the same, so the types do not catch it. A slot holding
        // another view type throws ClassCastException, and an empty slot passes null.
        super(bindingComponent, root
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[36]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[62]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[38]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[41]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[40]
            , (android.widget.ImageButton) bindings[9]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[39]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (kr.co.jaltabex.zenlevik.view.common.GuideLineView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (kr.co.jaltabex.zenlevik.view.common.SkeletonLineView) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.media3.ui.PlayerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.GridLayout) bindings[33]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[35]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (kr.co.jaltabex.zenlevik.view.common.GuideLineView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (kr.co.jaltabex.zenlevik.view.common.SkeletonLineView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.media3.ui.PlayerView) bindings[20]
            , (com.jgabrielfreitas.core.BlurImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (kr.co.jaltabex.zenlevik.view.common.LoadFailView) bindings[31]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.components.SolvedProblemItemGroupView) bindings[61]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[57]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFDivider) bindings[58]
            , (android.view.View) bindings[43]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[50]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[54]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[56]
            , (android.widget.ImageButton) bindings[46]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFDivider) bindings[47]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        
        // Attaches this binding to root so the library can find it from the view later.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; this call
        // overwrites it with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces whatever bits were set with the single value 1; any nonzero value counts as
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and drops the value, so no variable reaches the views.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock, which keeps hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
