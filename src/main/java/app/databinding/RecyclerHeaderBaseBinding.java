/*
 * Holds a titled list and offers inflate to build it from the bottom sheet layout; the views are a
 * title text, a divider, a RecyclerView and their container. The list and the container are each
 * stored under two field names pointing to the same object. An adapter set through
 * swingAbnormalityBottomSheetRecyclerView is therefore the one recyclerList shows.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class RecyclerHeaderBaseBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final ConstraintLayout swingAbnormalityBottomSheetRootLayout;
  
  public final View divider;
  
  public final RecyclerView recyclerList;
  public final RecyclerView swingAbnormalityBottomSheetRecyclerView;
  
  public final GFTextView titleText;

  public RecyclerHeaderBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView titleText, final View divider, final RecyclerView recyclerList,
      final ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.swingAbnormalityBottomSheetRecyclerView = this.recyclerList;
    this.container = container;
    this.swingAbnormalityBottomSheetRootLayout = this.container;
  }

    public static RecyclerHeaderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding DataBindingUtil.inflate returns is cast to RecyclerHeaderBaseBinding on
        // return, so a layout bound to an unrelated class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_ai_report_swing_abnormality_bottom_sheet, root, attachToRoot);
    }
}
