/*
 * Binds a layout whose root ConstraintLayout holds an app bar and a navigation bar. The
 * constructor collects 21 view slots by id into an array and passes nine of them to
 * AppBarNavigationBinding. It then clears the root's tag, stores this binding on the root and
 * requests a first bind. The long dirty flag is the only state: invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings resets it to 0, and no variable or observable field changes
 * a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CollapsingHeaderBinding2 extends AppBarNavigationBinding {

    /**
     * Twenty view ids, each mapped to one of slots 1 to 20. Slot 0 is the root, so mapBindings is
     * asked for 21 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364348, 1);
        sViewsWithIds.put(2131364355, 2);
        sViewsWithIds.put(2131364360, 3);
        sViewsWithIds.put(2131364362, 4);
        sViewsWithIds.put(2131364361, 5);
        sViewsWithIds.put(2131364356, 6);
        sViewsWithIds.put(2131364365, 7);
        sViewsWithIds.put(2131364366, 8);
        sViewsWithIds.put(2131364363, 9);
        sViewsWithIds.put(2131364364, 10);
        sViewsWithIds.put(2131364359, 11);
        sViewsWithIds.put(2131364357, 12);
        sViewsWithIds.put(2131364358, 13);
        sViewsWithIds.put(2131364350, 14);
        sViewsWithIds.put(2131364351, 15);
        sViewsWithIds.put(2131364349, 16);
        sViewsWithIds.put(2131364352, 17);
        sViewsWithIds.put(2131364353, 18);
        sViewsWithIds.put(2131364354, 19);
        sViewsWithIds.put(2131364370, 20);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CollapsingHeaderBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their index in sViewsWithIds; index 0 is the root view
    private CollapsingHeaderBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The casts fix which slot feeds each parent parameter; for example, slot 1 must hold the
        // AppBarLayout and slot 20 the FrameLayout. A view of another type in one of these slots
        // fails here with a ClassCastException.
        super(
                component,
                root,
                (AppBarLayout) bindings[1],
                (GFTextView) bindings[16],
                (View) bindings[14],
                (LinearLayout) bindings[17],
                (GFNavigationTop) bindings[6],
                (ImageView) bindings[3],
                (GFTextView) bindings[4],
                (View) bindings[10],
                (FrameLayout) bindings[20]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
