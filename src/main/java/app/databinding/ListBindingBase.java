/*
 * Exposes two GFList views passed in by the caller and one ImageView found by id under root when
 * the binding is built.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFList;

public abstract class ListBindingBase extends ViewDataBinding {

  public final static int NONE = 0;

  public final GFList listPrimary;
  public final android.widget.ImageView jalviRaVideoSelectorThumbnail;
  public final GFList listSecondary;

    // 바인딩 클래스 생성자
  public ListBindingBase(DataBindingComponent component, View root, GFList contentFrame, GFList diveder) {
    super(component, root, 0);
    this.listPrimary = contentFrame;
    // findViewById returns null when root holds no view with this id, so callers must allow a null
    // thumbnail.
    this.jalviRaVideoSelectorThumbnail = root.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_thumbnail);
    this.listSecondary = diveder;
  }

}
