/*
 * Concrete binding for a web view screen. It forwards two constraint layouts, a text view, a
 * navigation bar and a WebView to WebViewBinding2. Its only state, mDirtyFlags, starts at 0
 * because the constructor sets nothing. It becomes 0x1L after invalidateAll and returns to 0 in
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class WebViewBinding3 extends WebViewBinding2 {

    /**
     * Pairs seven view resource ids with slots 1 to 7, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364749, 1);
        sViewsWithIds.put(2131364750, 2);
        sViewsWithIds.put(2131364743, 3);
        sViewsWithIds.put(2131364746, 4);
        sViewsWithIds.put(2131364747, 5);
        sViewsWithIds.put(2131364745, 6);
        sViewsWithIds.put(2131364744, 7);
    }

    public WebViewBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout, GFTextView textView, ConstraintLayout secondLayout, GFNavigationTop navigationTop, WebView webView) {
        super(bindingComponent, root, firstLayout, textView, secondLayout, navigationTop, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The long is written under the lock because Java does not promise atomic
                // non-volatile long writes.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
