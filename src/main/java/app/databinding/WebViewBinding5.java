/*
 * Concrete binding for a web view screen. mapBindings walks the root view into a 5-slot array, and
 * the private constructor passes an error template, a loading view, a navigation bar and a WebView
 * to LoadingBaseBinding. The slot 0 ConstraintLayout only has its tag cleared. The dirty flag, set
 * by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class WebViewBinding5 extends LoadingBaseBinding {
    /**
     * Keys four view ids to slots 1 to 4, and all four reach the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362379, 1);
        sViewsWithIds.put(2131362380, 2);
        sViewsWithIds.put(2131362378, 3);
        sViewsWithIds.put(2131362377, 4);
    }


    public WebViewBinding5(@NonNull DataBindingComponent bindingComponent,@NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private WebViewBinding5(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
(GFErrorTemplate) bindings[4],
(CommonLoadingWithBall) bindings[3],
(GFNavigationTop) bindings[1],
(WebView) bindings[2]
);
((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Leaves mDirtyFlags at 1, replacing the -1 initializer, with one rebind requested.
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
