package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;

import g0.c_2;
import g0.h_2;

/**
 * Base binding that holds just the PlayerView; it passes 0 as the third argument to the parent.
 */
public abstract class PlayerBindingBase extends h_2 {
  public final PlayerView playerView;

  public PlayerBindingBase(c_2 bindingComponent, View root,
      PlayerView playerView) {
    super(bindingComponent, root, 0);
    this.playerView = playerView;
  }
}
