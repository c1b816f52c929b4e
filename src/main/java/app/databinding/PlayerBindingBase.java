/*
 * Abstract binding that keeps one PlayerView reference, set once in the constructor, and registers
 * zero observed fields with ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.media3.ui.PlayerView;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final PlayerView playerView;

  public PlayerBindingBase(DataBindingComponent bindingComponent, View root,
      PlayerView playerView) {
    super(bindingComponent, root, 0);
    this.playerView = playerView;
  }
}
