package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import g0.c_2;

import kr.co.jaltabex.zenlevik.R;

/**
 * Binding that maps only the tab view, in slot 1.
 */
public final class ScrollListBinding extends ScrollTabBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
    }

    /**
     * Starts at 0, so x() returns false until z() or another setter marks a change. The sibling
     * bindings start with all bits set instead.
     */
    public long dirtyFlags;

    @Override
    public final void r() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        D();
    }

    /**
     * Receives its views directly instead of looking them up through sViewsWithIds, and it does
     * not call z() at construction.
     */
    public ScrollListBinding(
            c_2 bindingComponent,
            View root,
            LinearLayout tabContainer,
            HorizontalScrollView scrollView
    ) {
        super(bindingComponent, root, tabContainer, scrollView);
    }
}
