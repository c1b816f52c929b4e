/*
 * Stores a photo grid's views in public final fields. Six arguments fill eight fields, so
 * imageRight and aiReportFooterMoreButton are one view, and aiReportFooterShareButton and
 * imageBottom are another.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class PhotoGridBindingBase extends ViewDataBinding {

  public final ImageView imageLeft;
  public final ImageView aiReportFooterFavoriteButton;
  public final ImageView imageRight;
  public final ImageView aiReportFooterMoreButton;
  public final ImageView aiReportFooterShareButton;
  public final ImageView imageBottom;
  public final View divider;
  public final GFTextView titleText;

    // 바인딩 클래스 생성자
  public PhotoGridBindingBase(DataBindingComponent component, View root, ImageView btCameraImgOne
      , ImageView btCardOne, ImageView btFavoriteOne, ImageView btMagazineImgOne, View btScoreIcon, GFTextView btVideoTextTwo
    ) {
    super(component, root, 0);
    this.imageLeft = btCameraImgOne;
    // Assignment order differs from parameter order: btCardOne, the second parameter, goes to
    // imageRight, and btFavoriteOne, the third, goes to aiReportFooterFavoriteButton.
    this.aiReportFooterFavoriteButton = btFavoriteOne;
    this.imageRight = btCardOne;
    this.aiReportFooterMoreButton = this.imageRight;
    this.aiReportFooterShareButton = btMagazineImgOne;
    this.imageBottom = btMagazineImgOne;
    this.divider = btScoreIcon;
    this.titleText = btVideoTextTwo;
  }

}
