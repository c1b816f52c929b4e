package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerList;
  public final GFTextView emptyText;
  public final FrameLayout frameContainer;
  public final View spacerView;

    // 바인딩 클래스 생성자
  public RecyclerBindingBase(DataBindingComponent component, View root, RecyclerView btClose
      , GFTextView btWirting, FrameLayout btWirtingUser, View btWirtingUserIcon) {
    super(component, root, 0);
    this.recyclerList = btClose;
    this.emptyText = btWirting;
    this.frameContainer = btWirtingUser;
    this.spacerView = btWirtingUserIcon;
  }

}
