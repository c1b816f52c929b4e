/*
 * Concrete binding for a layout with a single text view; it passes that view up to TextBinding and
 * keeps one dirty flag under the instance lock. Unlike the bindings built through mapBindings, its
 * constructor takes the view directly and never calls invalidateAll. So mDirtyFlags starts at 0,
 * and hasPendingBindings stays false until invalidateAll is called.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class DialogBinding extends TextBinding {


    public DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View rootView,GFTextView contentText) {
        super(bindingComponent, rootView, contentText);
            }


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
