package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ScoreSummaryBindingBase extends ViewBindingHolder {

  public final GFTextView scoreLabel;
  public final GFTextView scoreValue;
  public final GFTextView parText;
  public final GFTextView handicapText;

    // 바인딩 클래스 생성자
  public ScoreSummaryBindingBase(BindingComponent component, View root, GFTextView scoreIntro
      , GFTextView scoreOne, GFTextView scoreTwo, GFTextView scoreTwoText) {
    super(component, root, 0);
    this.scoreLabel = scoreIntro;
    this.scoreValue = scoreOne;
    this.parText = scoreTwo;
    this.handicapText = scoreTwoText;
  }

}
