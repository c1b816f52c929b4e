/*
 * Keeps the views of a tabbed screen as public final fields, set once by the subclass's call: its
 * top navigation, a tab strip, a constraint container and the frame that hosts the content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

/**
 * Base binding of NavigationTabBinding: holds the views it binds as final fields.
 */
public abstract class NavigationTabBase extends ViewDataBinding {
  public final GFNavigationTop pracNavigationTop;
  public final FrameLayout contentRoot;
  public final ConstraintLayout container;
  public final GFTabV2 statusTab;

  /**
   * Each view is stored as passed. With no observable fields, the superclass gets a local field
   * count of 0.
   */
  protected NavigationTabBase(DataBindingComponent bindingComponent, View root, GFNavigationTop pracNavigationTop, FrameLayout contentRoot, ConstraintLayout container, GFTabV2 statusTab) {
    super(bindingComponent, root, 0);
    this.pracNavigationTop = pracNavigationTop;
    this.contentRoot = contentRoot;
    this.container = container;
    this.statusTab = statusTab;
  }
}
