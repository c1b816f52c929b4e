/*
 * Adds rebind tracking to a binding whose GFErrorTemplate, WebView and ImageView WebErrorBinding
 * keeps. The constructor forwards the three views; invalidateAll then sets a lock-guarded flag and
 * requests a rebind, executeBindings clears it without updating views, and hasPendingBindings
 * tests it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public final class WebErrorBinding2 extends WebErrorBinding {
  // View id -> binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three ids with slot indexes 1 to 3, as many as the views the constructor takes.
    sViewsWithIds.put(2131363357, 1);
    sViewsWithIds.put(2131363356, 2);
    sViewsWithIds.put(2131363359, 3);
  }

  public long mDirtyFlags;

  public WebErrorBinding2(DataBindingComponent bindingComponent, View root, GFErrorTemplate errorTemplate, WebView webView,
      ImageView imageView) {
    super(bindingComponent, root, errorTemplate, webView, imageView);
  }

  // Reports whether a rebind is pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // Clears the dirty flags
  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and drops the value, so mDirtyFlags is untouched.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
