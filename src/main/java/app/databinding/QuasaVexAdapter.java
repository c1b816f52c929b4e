/*
 * Holds a frame layout's views for the binding that extends it. Two views are passed in, two image
 * views are looked up by id under the root, and one field aliases another.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

/**
 * Base binding of FrameLayoutBinding: holds the views it binds as final fields.
 */
public abstract class QuasaVexAdapter extends ViewDataBinding {
  public final FrameLayout titleView;
  public final View subtitle;
  public final View actionButton;
    public final android.widget.ImageView goodAndBadStepImageView;
    public final android.widget.ImageView goodAndBadStepProImageView;

  protected QuasaVexAdapter(DataBindingComponent bindingComponent, View root, FrameLayout titleView, View subtitle) {
    super(bindingComponent, root, 0);
        // These two are found with findViewById rather than passed in, so each is null when its id
        // isn't under root.
        this.goodAndBadStepImageView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.good_and_bad_step_image_view);
        this.goodAndBadStepProImageView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.good_and_bad_step_pro_image_view);
    this.titleView = titleView;
    this.subtitle = subtitle;
    // actionButton is the same object as subtitle, not a separate view.
    this.actionButton = this.subtitle;
  }
}
