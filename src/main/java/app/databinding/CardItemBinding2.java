/*
 * Binding for an image-and-text card that hands every view from its constructor on to
 * ImageTextBindingBase. It declares no variables and no observed fields, so the dirty flag only
 * records that a rebind was requested. invalidateAll sets a bit and schedules a pass, and
 * executeBindings clears the bit without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class CardItemBinding2 extends ImageTextBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Zero means nothing is pending. invalidateAll sets bit 0 and executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  // Layout view ids mapped to their binding indices.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365708, 1);
    sViewsWithIds.put(2131365710, 2);
    sViewsWithIds.put(2131365707, 3);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public CardItemBinding2(DataBindingComponent bindingComponent, View root, GFTextView detailTextView,
      ImageView detailImageView, ConstraintLayout containerLayout, GFTextView titleTextView) {
    super(bindingComponent, root, detailTextView, detailImageView, containerLayout, titleTextView);
  }

    /**
     * Returns true for any id and does not store the value.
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
