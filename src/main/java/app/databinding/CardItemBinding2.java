package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g0.c_2;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Its sViewsWithIds maps three ids, but no constructor here reads that table.
 */
public final class CardItemBinding2 extends ImageTextBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * With no initializer this starts at 0, so x() returns false until z() runs.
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
  public final void r() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean x() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    D();
  }

  /**
   * Views arrive already built and are passed straight to the base; nothing here calls H() or z().
   */
  public CardItemBinding2(c_2 bindingComponent, View root, GFTextView detailTextView,
      ImageView detailImageView, ConstraintLayout containerLayout, GFTextView titleTextView) {
    super(bindingComponent, root, detailTextView, detailImageView, containerLayout, titleTextView);
  }
}
