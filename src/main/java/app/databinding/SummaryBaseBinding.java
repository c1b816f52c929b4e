/*
 * Holds the seventeen views of a summary layout, each stored once by the constructor in a final
 * field of the same name: header, label, value, caption and footer texts, an icon, a container,
 * eight numbered dividers and a footer divider. No view has a second name and no observable fields
 * are watched, so the class only carries references for its subclasses.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SummaryBaseBinding extends ViewDataBinding {

  public final View divider1;
  
  public final View divider2;
  
  public final View divider3;
  
  public final View divider4;
  
  public final View divider5;
  
  public final View divider6;
  
  public final View divider7;
  
  public final View divider8;
  
  public final View footerDivider;
  
  public final GFTextView captionText;
  
  public final GFTextView footerLabel;
  
  public final GFTextView footerText;
  
  public final GFTextView headerText;
  
  public final ImageView iconView;
  
  public final GFTextView labelText;
  
  public final ConstraintLayout container;
  
  public final GFTextView valueText;

  public SummaryBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final GFTextView headerText, final View divider1, final GFTextView labelText,
      final GFTextView valueText, final View divider2, final View divider3, final View divider4,
      final GFTextView captionText, final View divider5, final GFTextView footerText,
      final ConstraintLayout container, final View divider6, final View divider7,
      final View divider8, final ImageView iconView, final View footerDivider,
      final GFTextView footerLabel) {
    // The parameter order mixes texts and dividers: header, divider1, label, value, divider2 to
    // divider4, caption, divider5, footer text, container, divider6 to divider8, icon, footer
    // divider and footer label. A subclass passing views by position must follow this order
    // exactly, because many neighbouring parameters share the View type and a swap still compiles.
    super(bindingComponent, root, 0);
    this.headerText = headerText;
    this.divider1 = divider1;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.captionText = captionText;
    this.divider5 = divider5;
    this.footerText = footerText;
    this.container = container;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.iconView = iconView;
    this.footerDivider = footerDivider;
    this.footerLabel = footerLabel;
  }
}
