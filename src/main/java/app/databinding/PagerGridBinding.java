/*
 * Keeps a check box, a title text, a ViewPager2 and a GridLayout from one layout as final fields,
 * set once by a subclass through the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.viewpager2.widget.ViewPager2;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class PagerGridBinding extends ViewDataBinding {

  // views
  public final CheckBox checkBox;
  public final GFTextView titleText;
  /**
   * A ViewPager2 shows no pages until an adapter is set on it.
   */
  public final ViewPager2 pager;
  public final GridLayout gridContainer;
  public PagerGridBinding(
      DataBindingComponent bindingComponent
      , View rootLayout
      , CheckBox checkBox, GFTextView titleText, ViewPager2 pager, GridLayout gridContainer
  ) {
    // Zero observable local fields, so the binding reacts to no data changes.
    super(bindingComponent, rootLayout, 0);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.pager = pager;
    this.gridContainer = gridContainer;
  }
}
