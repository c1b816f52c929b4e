/*
 * Holds a detail screen's views as public final fields for the binding that extends it. The base
 * only stores the references it is handed and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding of NavigationDetailBinding: holds the views it binds as final fields.
 */
public abstract class NavigationDetailBase extends ViewDataBinding {
  public final View locationView;
  public final ImageView title;
  public final GFNavigationTop detailTitle;
  public final GFTextView pathTitle;
  public final GFTextView pathValue;
  public final GFTextView badgeView;
  public final GFTextView recommend;
  public final GFTextView speed;

  /**
   * Unlike the other bases in this package, the root view comes first and the binding component
   * fourth, so a subclass must pass its arguments in this order. The 0 declares no observable
   * fields.
   */
  protected NavigationDetailBase(View root, View locationView, ImageView title, DataBindingComponent bindingComponent, GFNavigationTop detailTitle, GFTextView pathTitle, GFTextView pathValue, GFTextView badgeView, GFTextView recommend, GFTextView speed) {
    super(bindingComponent, root, 0);
    this.locationView = locationView;
    this.title = title;
    this.detailTitle = detailTitle;
    this.pathTitle = pathTitle;
    this.pathValue = pathValue;
    this.badgeView = badgeView;
    this.recommend = recommend;
    this.speed = speed;
  }
}
