/*
 * Wraps a photo grid layout. mapBindings fills a 7-slot array from root, and six slots go to
 * PhotoGridBindingBase. The root slot's tag is then cleared before the binding is recorded on root
 * and invalidated. mDirtyFlags is the only state; executeBindings resets it without writing any
 * view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class PhotoGridBinding extends PhotoGridBindingBase {

    /**
     * Six id-to-slot entries, slots 1 to 6, filled once at class load.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * -1 sets every bit, and the constructor's invalidateAll then sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131361937, 1);
        VIEW_INDEX_MAP.put(2131361940, 2);
        VIEW_INDEX_MAP.put(2131361942, 3);
        VIEW_INDEX_MAP.put(2131361941, 4);
        VIEW_INDEX_MAP.put(2131361938, 5);
        VIEW_INDEX_MAP.put(2131361939, 6);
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

public PhotoGridBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is six mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEX_MAP));
    }

    // bindings holds the views found under root, indexed as in VIEW_INDEX_MAP
private PhotoGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base: slot 1 becomes imageLeft, slot 5 becomes imageRight and
        // aiReportFooterMoreButton, and slot 6 becomes aiReportFooterFavoriteButton. Slot 2
        // becomes both aiReportFooterShareButton and imageBottom, slot 4 becomes divider and slot
        // 3 becomes titleText.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5]
                , (ImageView) bindings[6], (ImageView) bindings[2], (View) bindings[4]
                , (GFTextView) bindings[3]);

            final ConstraintLayout llCoverView = (ConstraintLayout) bindings[0]
            ;

        // Clears slot 0's tag, records this binding on root, then schedules the first rebind.
        llCoverView.setTag(null);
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
