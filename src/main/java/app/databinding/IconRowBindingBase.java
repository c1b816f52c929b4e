/*
 * Stores an icon row's views as public final fields. The single ImageView argument is exposed as
 * imageIcon, tabWithoutAnimationIcon and tabWithoutAnimationLine, so all three refer to the same
 * view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class IconRowBindingBase extends ViewDataBinding {

  public final ImageView imageIcon;
  public final ImageView tabWithoutAnimationIcon;
  public final ImageView tabWithoutAnimationLine;
  public final View tabWithoutAnimationMaskingView;
  public final View separatorBottom;
  public final GFTextView textLabel;

    // 바인딩 클래스 생성자
  public IconRowBindingBase(DataBindingComponent component, View root, ImageView btGolfKRank, View btGolfKRankBox
      , View btGolfKRankClick, GFTextView btGolfKRankText) {
    super(component, root, 0);
    this.imageIcon = btGolfKRank;
    // These two assignments read imageIcon, so they must stay after it is set; Java rejects
    // reading a blank final field before its assignment.
    this.tabWithoutAnimationIcon = this.imageIcon;
    this.tabWithoutAnimationLine = this.imageIcon;
    this.tabWithoutAnimationMaskingView = btGolfKRankBox;
    this.separatorBottom = btGolfKRankClick;
    this.textLabel = btGolfKRankText;
  }

}
