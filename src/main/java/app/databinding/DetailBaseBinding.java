/*
 * Holds the views of a detail layout for its subclasses. Thirteen views are passed in once through
 * the constructor and kept in final fields. Nine more fields point to the same view objects under
 * other names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class DetailBaseBinding extends ViewDataBinding {

  public final GFTextView captionText;
  
  public final View divider1;
  
  public final View divider2;
  
  public final View divider3;
  
  public final View divider4;
  
  public final View divider5;
  
  public final View divider6;
  
  public final View divider7;
  
  public final View divider8;
  
  public final GFTextView labelText;
  
  public final GFTextView subtitleText;
  
  public final GFTextView titleText;
  
  public final GFTextView valueText;
  // The same views under the names the daily improvement graph reads (the binding's views in id order).
  public final GFTextView beforeAfterRate;
  public final GFTextView dataAfter;
  public final GFTextView dataBefore;
  public final GFTextView dateAfter;
  public final GFTextView dateBefore;
  public final View viewImprovementAfter;
  public final View viewImprovementAfterError;
  public final View viewImprovementBefore;
  public final View viewImprovementBeforeError;

  public DetailBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView titleText, final GFTextView subtitleText, final View divider1,
      final GFTextView valueText, final GFTextView labelText, final View divider2,
      final GFTextView captionText, final View divider3, final View divider4,
      final View divider5, final View divider6, final View divider7, final View divider8) {
    // Zero observable local fields are tracked, so no change listener is registered for anything
    // here.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider1 = divider1;
    this.valueText = valueText;
    this.labelText = labelText;
    this.divider2 = divider2;
    this.captionText = captionText;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    // Each pair names one view twice, for example beforeAfterRate and titleText, so setting text
    // through either changes the same view. divider1 to divider4 have no second name, while
    // divider5 to divider8 do.
    this.beforeAfterRate = titleText;
    this.dataAfter = subtitleText;
    this.dataBefore = valueText;
    this.dateAfter = labelText;
    this.dateBefore = captionText;
    this.viewImprovementAfter = divider5;
    this.viewImprovementAfterError = divider6;
    this.viewImprovementBefore = divider7;
    this.viewImprovementBeforeError = divider8;
  }
}
