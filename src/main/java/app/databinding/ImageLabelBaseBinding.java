/*
 * Holds an icon and label passed in by the caller, plus a check selector view looked up under root
 * by id. findViewById returns null when root has no view with that id, so users of
 * gfCheckSelectorView must allow for null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {

  public final GFTextView label;
  public final android.widget.ImageView gfCheckSelectorView;
  
  public final ImageView icon;

  public ImageLabelBaseBinding(final View root, final ImageView icon,
      final DataBindingComponent bindingComponent, final GFTextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.gfCheckSelectorView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_check_selector_view);
    this.icon = icon;
  }
}
