/*
 * Concrete binding for a card item. The constructor passes its views straight to
 * FrameContainerBinding, and the overrides only keep a dirty flag, since there are no binding
 * expressions to evaluate.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ItemCardBinding extends FrameContainerBinding {

  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.view3182, 1);
    viewIdToIndex.put(R.id.eADIVEConstraintLayout13280, 2);
    viewIdToIndex.put(R.id.view3499, 3);
    viewIdToIndex.put(R.id.view3498, 4);
    viewIdToIndex.put(R.id.eADIVEImageView9786, 5);
    viewIdToIndex.put(R.id.eADIVEConstraintLayout13279, 6);
    viewIdToIndex.put(R.id.eADIVEImageView9785, 7);
    viewIdToIndex.put(R.id.like_badge_image, 8);
  }

  /**
   * Defaults to 0, and the constructor never invalidates, so hasPendingBindings stays false until
   * invalidateAll runs.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false.
      this.dirtyFlags = 0L;
      return;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final void invalidateAll(){
    synchronized(this) {
      // Sets 0x1 and schedules a rebind, and that rebind only clears the flag again.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ItemCardBinding(
    DataBindingComponent bindingComponent
    , View view
    , ImageView contentView
    , ConstraintLayout containerLayout
    , FrameLayout currentListContainer
    , GFTextView gfButton
    , FrameLayout likeBadgeLayout
    , GFTextView productPrice
    ) {
      // Views must be supplied in the base's parameter order; nothing is looked up here.
      super(bindingComponent, view, contentView, containerLayout, currentListContainer, gfButton, likeBadgeLayout, productPrice);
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
