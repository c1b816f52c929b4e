/*
 * Concrete binding that passes a content layout and three text views straight to HeaderBaseBinding
 * and tracks pending work with one dirty flag. sViewsWithIds keys four ids to slots 1 to 4, but
 * nothing in this class reads it, because the constructor receives its views as arguments.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class LabelBinding2 extends HeaderBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363222, 1);
        sViewsWithIds.put(2131363221, 2);
        sViewsWithIds.put(2131363219, 3);
        sViewsWithIds.put(2131363220, 4);
    }


    public LabelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View rootView,ConstraintLayout contentLayout,GFTextView text_subInfo,GFTextView text_subInfo_2,GFTextView text_title) {
        super(bindingComponent, rootView, contentLayout, text_subInfo, text_subInfo_2, text_title);
            }


/**
 * Starts at 0 because the constructor never calls invalidateAll. The first invalidateAll sets it
 * to 1 and requests a rebind.
 */
public long mDirtyFlags;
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
