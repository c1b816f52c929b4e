package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Holds the ten views of a score card row; subclasses supply them from their own layout mapping.
 */
public abstract class ScoreCardBaseBinding extends ViewDataBinding {

  public final ImageView rowArrow;
  
  public final ImageView rowBadge;
  
  public final View rowBackground;
  
  public final ConstraintLayout rowContainer;
  
  public final View rowDivider;
  
  public final View rowHighlight;
  
  public final ImageView rowIcon;
  
  public final ConstraintLayout rowLayout;
  
  public final GFTextView rowText;
  
  public final GFTextView rowValue;

  public ScoreCardBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final View rowDivider, final View rowBackground, final View rowHighlight,
      final ImageView rowIcon, final ConstraintLayout rowContainer, final ImageView rowBadge,
      final GFTextView rowText, final ImageView rowArrow, final GFTextView rowValue,
      final ConstraintLayout rowLayout) {
    // The trailing 0 is passed unchanged to the holder.
    super(bindingComponent, root, 0);
    // Parameters come in a different order from the field declarations; a subclass must follow the
    // constructor signature.
    this.rowDivider = rowDivider;
    this.rowBackground = rowBackground;
    this.rowHighlight = rowHighlight;
    this.rowIcon = rowIcon;
    this.rowContainer = rowContainer;
    this.rowBadge = rowBadge;
    this.rowText = rowText;
    this.rowArrow = rowArrow;
    this.rowValue = rowValue;
    this.rowLayout = rowLayout;
  }
}
