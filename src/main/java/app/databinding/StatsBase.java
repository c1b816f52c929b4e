/*
 * Abstract binding for a row built from text views, an icon and a container. All of them are
 * stored once from constructor arguments, and zero observed fields are registered. The static
 * inflate creates the binding from one fixed layout through DataBindingUtil, which picks the
 * binding class registered for that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class StatsBase extends ViewDataBinding {
  public static final int NONE;

  public final GFTextView titleView;

  public final GFTextView subtitleView;

  public final GFTextView valueView;

  public final GFTextView unitView;

  public final GFTextView labelView;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final GFTextView badgeView;

  static {
    NONE = 0;
  }

  public StatsBase(DataBindingComponent bindingComponent, View root, GFTextView titleView,
      GFTextView subtitleView, GFTextView valueView, GFTextView unitView, GFTextView labelView,
      ImageView iconView, ConstraintLayout container, GFTextView badgeView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.labelView = labelView;
    this.iconView = iconView;
    this.container = container;
    this.badgeView = badgeView;
  }

  /** The rhythm/tempo report's result list row. */
  public static StatsBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Returns the binding typed as this base, and its concrete class is whatever is registered for
    // the layout. attachToRoot behaves as it does in LayoutInflater.
    return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_report_list_item, root, attachToRoot);
  }
}
