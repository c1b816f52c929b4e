package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFList;

public abstract class ListBindingBase extends ViewBindingHolder {

  public final static int NONE = 0;

  public final GFList listPrimary;
  public final GFList listSecondary;

    // 바인딩 클래스 생성자
  public ListBindingBase(BindingComponent component, View root, GFList contentFrame, GFList diveder) {
    super(component, root, 0);
    this.listPrimary = contentFrame;
    this.listSecondary = diveder;
  }

}
