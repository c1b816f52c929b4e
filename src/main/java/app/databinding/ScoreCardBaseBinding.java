/*
 * Holds the views of a card row, set once by the constructor: a divider, a background, a
 * highlight, icons, texts and two layouts. Several parameters land in fields with other names. The
 * icon and the row layout are also stored under a second name, so one view can be reached through
 * two fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ScoreCardBaseBinding extends ViewDataBinding {

  public final ImageView aiReportPosturePerfectAdvancedPlanBanner;
  
  public final ImageView aiReportPosturePerfectFinishImage;
  
  public final View rowBackground;
  
  public final ConstraintLayout rowContainer;
  
  public final View rowDivider;
  
  public final View rowHighlight;
  
  public final ImageView rowIcon;
  public final ImageView aiReportPosturePerfectPanoramaImage;
  
  public final ConstraintLayout rowLayout;
  public final ConstraintLayout contentContainer;
  
  public final GFTextView getFullVersionMaterial;
  
  public final GFTextView title;

  public ScoreCardBaseBinding(final DataBindingComponent bindingComponent, final View root,
      final View rowDivider, final View rowBackground, final View rowHighlight,
      final ImageView rowIcon, final ConstraintLayout rowContainer, final ImageView rowBadge,
      final GFTextView rowText, final ImageView rowArrow, final GFTextView rowValue,
      final ConstraintLayout rowLayout) {
    super(bindingComponent, root, 0);
    this.rowDivider = rowDivider;
    this.rowBackground = rowBackground;
    this.rowHighlight = rowHighlight;
    this.rowIcon = rowIcon;
    // Parameters map to fields as follows: rowIcon fills both rowIcon and
    // aiReportPosturePerfectPanoramaImage, rowBadge becomes aiReportPosturePerfectFinishImage,
    // rowText becomes getFullVersionMaterial, rowArrow becomes
    // aiReportPosturePerfectAdvancedPlanBanner, and rowValue becomes title.
    this.aiReportPosturePerfectPanoramaImage = this.rowIcon;
    this.rowContainer = rowContainer;
    this.aiReportPosturePerfectFinishImage = rowBadge;
    this.getFullVersionMaterial = rowText;
    this.aiReportPosturePerfectAdvancedPlanBanner = rowArrow;
    this.title = rowValue;
    this.rowLayout = rowLayout;
    // contentContainer and rowLayout are the same ConstraintLayout object.
    this.contentContainer = this.rowLayout;
  }
}
