/*
 * Holds an icon, its label and their container for a sharing icon layout, and offers inflate to
 * build the binding from that layout. The constructor takes root first and the binding component
 * third, and it also stores the icon under a second field name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {

  public final static int sDefaultFlags;
  static {
    int flags = 0;
    // sDefaultFlags is fixed at 0 when the class loads.
    sDefaultFlags = flags;
  }
  public final ConstraintLayout container;
  
  public final ImageView icon;
  
  public final GFTextView label;
  /** The icon under the name the share platform list binds it by. */
  public final ImageView calnoRoIconImageView;

  public IconTextBaseBinding(final View root, final ImageView icon,
      final ConstraintLayout container, final DataBindingComponent bindingComponent,
      final GFTextView label) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.calnoRoIconImageView = this.icon;
  }

    public static IconTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding DataBindingUtil.inflate returns is cast to IconTextBaseBinding on return. A
        // layout bound to an unrelated class therefore throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_web_sharing_icon, root, attachToRoot);
    }
}
