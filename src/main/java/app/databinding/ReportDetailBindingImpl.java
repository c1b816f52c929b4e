/*
 * Binds a report detail screen onto AnimatedResultBaseBinding. mapBindings fills a 26-slot array
 * from the tree, with slot 0 the root ConstraintLayout and slots 1 to 25 the ids in sViewsWithIds.
 * Seventeen of the slots are cast and handed to the base constructor, including two
 * LottieAnimationView slots, a CardView and a LinearLayout alongside ConstraintLayout, GFTextView
 * and plain View slots. As in the other implementations, the dirty flag lives in mDirtyFlags under
 * the instance lock, and executeBindings writes nothing.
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

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ReportDetailBindingImpl extends AnimatedResultBaseBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362003, 2);
        sViewsWithIds.put(2131362004, 3);
        sViewsWithIds.put(2131361988, 4);
        sViewsWithIds.put(2131362006, 5);
        sViewsWithIds.put(2131361987, 6);
        sViewsWithIds.put(2131361995, 7);
        sViewsWithIds.put(2131361997, 8);
        sViewsWithIds.put(2131361996, 9);
        sViewsWithIds.put(2131361994, 10);
        sViewsWithIds.put(2131361998, 11);
        sViewsWithIds.put(2131362001, 12);
        sViewsWithIds.put(2131362002, 13);
        sViewsWithIds.put(2131361999, 14);
        sViewsWithIds.put(2131362000, 15);
        sViewsWithIds.put(2131361991, 16);
        sViewsWithIds.put(2131361989, 17);
        sViewsWithIds.put(2131361990, 18);
        sViewsWithIds.put(2131361993, 19);
        sViewsWithIds.put(2131361992, 20);
        sViewsWithIds.put(2131361985, 21);
        sViewsWithIds.put(2131361984, 22);
        sViewsWithIds.put(2131361982, 23);
        sViewsWithIds.put(2131361983, 24);
        sViewsWithIds.put(2131361986, 25);
    }

    public long mDirtyFlags;

    public ReportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: index 0 for the root plus indexes 1 through 25 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ReportDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order must match the base constructor's parameter order exactly, because
        // several neighbours share a type, for example the GFTextView slots 17, 18, 20, 8, 12 and
        // 13. A swap compiles and binds the wrong view without any error. Slot 22 (a
        // LottieAnimationView) comes first and slot 5 (the LinearLayout) last.
        super(
            bindingComponent,
            root,
            (LottieAnimationView) bindings[22],
            (ConstraintLayout) bindings[21],
            (GFNavigationTop) bindings[4],
            (GFTextView) bindings[17],
            (GFTextView) bindings[18],
            (ConstraintLayout) bindings[16],
            (GFTextView) bindings[20],
            (View) bindings[10],
            (GFTextView) bindings[8],
            (ImageView) bindings[14],
            (View) bindings[15],
            (GFTextView) bindings[12],
            (GFTextView) bindings[13],
            (CardView) bindings[2],
            (LottieAnimationView) bindings[3],
            (ConstraintLayout) bindings[1],
            (LinearLayout) bindings[5]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty (1) and schedules a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
