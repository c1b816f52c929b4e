/*
 * Keeps four text views of a score summary as public final fields, copied from the arguments in
 * order: scoreIntro, scoreOne, scoreTwo and scoreTwoText become scoreLabel, scoreValue, parText
 * and handicapText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ScoreSummaryBindingBase extends ViewDataBinding {

  public final GFTextView scoreLabel;
  public final GFTextView scoreValue;
  public final GFTextView parText;
  public final GFTextView handicapText;

    // 바인딩 클래스 생성자
  public ScoreSummaryBindingBase(DataBindingComponent component, View root, GFTextView scoreIntro
      , GFTextView scoreOne, GFTextView scoreTwo, GFTextView scoreTwoText) {
    super(component, root, 0);
    this.scoreLabel = scoreIntro;
    this.scoreValue = scoreOne;
    this.parText = scoreTwo;
    this.handicapText = scoreTwoText;
  }

}
