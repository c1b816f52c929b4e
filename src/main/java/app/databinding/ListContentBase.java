/*
 * Abstract binding for a header, a divider, a body, a RecyclerView list and a title. Three of
 * these views carry two field names each. The constructor copies headerLayout, dividerView and
 * bodyLayout into a second field, so both names point at the same object. The super call passes
 * zero, so no fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ListContentBase extends ViewDataBinding {
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout youtubeVideoMainContainer;

  public final View dividerView;
  public final View youtubeVideoMainContainerMaskingView;

  public final ConstraintLayout bodyLayout;
  public final ConstraintLayout youtubeVideoMainLayout;

  public final RecyclerView itemList;

  public final GFTextView titleView;

  public ListContentBase(DataBindingComponent bindingComponent, View root,
      ConstraintLayout headerLayout, View dividerView, ConstraintLayout bodyLayout,
      RecyclerView itemList, GFTextView titleView) {
    super(bindingComponent, root, 0);
    this.headerLayout = headerLayout;
    // Copies this.headerLayout, so it must follow that assignment.
    this.youtubeVideoMainContainer = this.headerLayout;
    this.dividerView = dividerView;
    this.youtubeVideoMainContainerMaskingView = this.dividerView;
    this.bodyLayout = bodyLayout;
    this.youtubeVideoMainLayout = this.bodyLayout;
    this.itemList = itemList;
    this.titleView = titleView;
  }
}
