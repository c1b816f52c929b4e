/*
 * Binding for a top bar made of a container, a title, an icon, a navigation bar and a subtitle,
 * all passed straight to the superclass. The constructor never invalidates, so mDirtyFlags keeps
 * its default 0 until invalidateAll sets it to 1. executeBindings puts it back to 0 without
 * touching a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TopBarBinding extends NavigationBarBinding2 {

    /**
     * Pairs five keys with slots 1 to 5; no key takes slot 0.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131365106, 1);
        VIEW_INDEX_MAP.put(2131365107, 2);
        VIEW_INDEX_MAP.put(2131365104, 3);
        VIEW_INDEX_MAP.put(2131365105, 4);
        VIEW_INDEX_MAP.put(2131365103, 5);
    }

    public TopBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container,
            GFTextView titleText, ImageView iconImage, GFNavigationTop navigationTop, GFTextView subtitleText) {
        super(bindingComponent, root, container, titleText, iconImage, navigationTop, subtitleText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 1 rather than combined.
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
            // Reports every variable id as accepted and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change leads to a rebind.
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
