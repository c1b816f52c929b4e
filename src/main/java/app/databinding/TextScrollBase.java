/*
 * Holds a scrolling text screen's views as public final fields for the binding that extends it:
 * three texts, a horizontal scroll view and a frame container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding of TextScrollBinding: holds the views it binds as final fields.
 */
public abstract class TextScrollBase extends ViewDataBinding {
  public final GFTextView detailTitle;
  public final GFTextView titleView;
  public final GFTextView badgeView;
  public final HorizontalScrollView scrollView;
  public final FrameLayout container;

  /**
   * Subclasses must pass three texts, then the scroll view, then the container, in that order. The
   * 0 declares no observable fields.
   */
  protected TextScrollBase(DataBindingComponent bindingComponent, View root, GFTextView detailTitle, GFTextView titleView, GFTextView badgeView, HorizontalScrollView scrollView, FrameLayout container) {
    super(bindingComponent, root, 0);
    this.detailTitle = detailTitle;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.scrollView = scrollView;
    this.container = container;
  }
}
