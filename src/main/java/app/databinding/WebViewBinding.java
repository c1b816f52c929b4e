/*
 * Binds the web page layout. mapBindings fills six slots from the root; the constructor casts five
 * of them into the views WebViewBaseBinding stores, then clears the tag on slot 0. One mDirtyFlags
 * value, under the instance lock, records pending rebind work, and executeBindings only resets it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class WebViewBinding extends WebViewBaseBinding  {

  // view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362214, 1);
    sViewsWithIds.put(2131362218, 2);
    sViewsWithIds.put(2131362215, 3);
    sViewsWithIds.put(2131362217, 4);
    sViewsWithIds.put(2131362216, 5);
  }
  public long mDirtyFlags = -1L;

  public WebViewBinding(final DataBindingComponent bindingComponent, final View root) {
    // There are six slots: index 0 and the five indexes in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private WebViewBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots map to fields as follows: 1 is the navigation bar, 3 the error template, 5 the loading
    // view, 4 the content view and 2 the WebView. Any non-null view of another type throws
    // ClassCastException here.
    super(bindingComponent, root, (GFNavigationTop) bindings[1], (GFErrorTemplate) bindings[3], (CommonLoadingWithBall) bindings[5], (View) bindings[4], (WebView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll runs after every field and the root tag are set, so the rebind it requests
    // finds the binding complete.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
        mDirtyFlags = 0L;
    }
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
