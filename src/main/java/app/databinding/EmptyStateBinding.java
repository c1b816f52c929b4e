/*
 * Concrete binding over a single-text layout that binds no variables. Its only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class EmptyStateBinding extends SingleTextBinding2 {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131362738, 1);
        VIEW_INDEX_MAP.put(2131362737, 2);
    }

    /**
     * Takes the text view directly and never calls invalidateAll. So mDirtyFlags starts at 0, and
     * hasPendingBindings stays false until something invalidates.
     */
    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, GFTextView textView) {
        super(bindingComponent, root, textView);
    }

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

    /**
     * Returns true for any variable id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
