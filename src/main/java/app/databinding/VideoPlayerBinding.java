/*
 * Concrete binding for a video player layout. The public constructor has mapBindings walk the root
 * view into a 26-slot array, and the private one casts 25 slots into VideoPlayerBaseBinding in
 * that class's constructor order. These include two PlayerView slots, two skeleton and guide line
 * pairs, and a load-failure view. The slot 0 ConstraintLayout has its tag cleared, setRootTag
 * links this binding to the root, and invalidateAll leaves one pending rebind. The dirty flag is
 * the only binding state, and setVariable stores nothing.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;

public final class VideoPlayerBinding extends VideoPlayerBaseBinding {
    /**
     * Keys 25 view ids to slots 1 to 25. Every slot is passed to the base constructor, so every
     * keyed view gets a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364665, 1);
        sViewsWithIds.put(2131364663, 2);
        sViewsWithIds.put(2131364668, 3);
        sViewsWithIds.put(2131364669, 4);
        sViewsWithIds.put(2131364674, 5);
        sViewsWithIds.put(2131364675, 6);
        sViewsWithIds.put(2131364678, 7);
        sViewsWithIds.put(2131364677, 8);
        sViewsWithIds.put(2131364666, 9);
        sViewsWithIds.put(2131364659, 10);
        sViewsWithIds.put(2131364661, 11);
        sViewsWithIds.put(2131364670, 12);
        sViewsWithIds.put(2131364680, 13);
        sViewsWithIds.put(2131364679, 14);
        sViewsWithIds.put(2131364683, 15);
        sViewsWithIds.put(2131364681, 16);
        sViewsWithIds.put(2131364682, 17);
        sViewsWithIds.put(2131364662, 18);
        sViewsWithIds.put(2131364672, 19);
        sViewsWithIds.put(2131364676, 20);
        sViewsWithIds.put(2131364671, 21);
        sViewsWithIds.put(2131364673, 22);
        sViewsWithIds.put(2131364660, 23);
        sViewsWithIds.put(2131364667, 24);
        sViewsWithIds.put(2131364664, 25);
    }


    public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View rootView) {
        // 26 is one slot for the root plus the 25 keyed views. A key whose slot reached 26 or more
        // would not fit this array.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 26, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Casts go by slot, and each must match the view's class in the layout, or construction
        // throws ClassCastException. Slots 20 and 15 both hold a PlayerView, and slots 21 and 16
        // both hold a GuideLineView. So swapping the two of a pair compiles and runs but binds the
        // wrong field.
        super(bindingComponent, rootView,
(ImageView) bindings[10],
(View) bindings[23],
(ConstraintLayout) bindings[11],
(View) bindings[18],
(BlurImageView) bindings[2],
(Group) bindings[25],
(ConstraintLayout) bindings[1],
(ImageButton) bindings[9],
(LoadFailView) bindings[24],
(GFTextView) bindings[3],
(ImageButton) bindings[4],
(GFTextView) bindings[12],
(GuideLineView) bindings[21],
(ConstraintLayout) bindings[19],
(SkeletonLineView) bindings[22],
(GFTextView) bindings[5],
(ImageButton) bindings[6],
(PlayerView) bindings[20],
(ImageButton) bindings[8],
(LinearLayout) bindings[7],
(ConstraintLayout) bindings[14],
(ConstraintLayout) bindings[13],
(GuideLineView) bindings[16],
(SkeletonLineView) bindings[17],
(PlayerView) bindings[15]
);
((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Replaces the -1 initializer with 1 and requests the first rebind.
        this.invalidateAll();
    }



    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L
        ; }
        requestRebind();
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
