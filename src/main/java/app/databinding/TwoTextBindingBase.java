package app.databinding;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Abstract holder for two text views, each fixed once in the constructor.
 */
public abstract class TwoTextBindingBase extends g0.h_2 {
   public final GFTextView textFirst;

   public final GFTextView textSecond;

   public TwoTextBindingBase(g0.c_2 bindingComponent, View root,
        GFTextView textFirst, GFTextView textSecond) {
    super(bindingComponent, root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
