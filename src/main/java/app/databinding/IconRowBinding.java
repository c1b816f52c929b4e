/*
 * Wraps an icon row built from four caller-supplied views, which pass to IconRowBindingBase.
 * mDirtyFlags is the only state: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class IconRowBinding extends IconRowBindingBase {

    /**
     * Five id-to-slot entries, slots 1 to 5, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts at 0, so no binding is pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(2131365420, 1);
        VIEW_INDEX_MAP.put(2131365416, 2);
        VIEW_INDEX_MAP.put(2131365419, 3);
        VIEW_INDEX_MAP.put(2131365417, 4);
        VIEW_INDEX_MAP.put(2131365418, 5);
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

/**
 * Arguments pass straight through in order; the base then stores btGolfKRank under three field
 * names.
 */
public IconRowBinding(DataBindingComponent bindingComponent, View root, ImageView btGolfKRank, View btGolfKRankBox
            , View btGolfKRankClick, GFTextView btGolfKRankText) {
        super(bindingComponent, root, btGolfKRank, btGolfKRankBox, btGolfKRankClick, btGolfKRankText);
    }

    /**
     * Accepts every variable id by returning true, without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
