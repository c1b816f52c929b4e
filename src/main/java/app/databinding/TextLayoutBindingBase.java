/*
 * Abstract holder for a title text view and its ConstraintLayout container. Unlike its sibling
 * bases, the constructor takes the root view first and the DataBindingComponent third, so callers
 * must follow that order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TextLayoutBindingBase extends ViewDataBinding {
   public final GFTextView textTitle;

   public final ConstraintLayout containerMain;

   public TextLayoutBindingBase(View root, ConstraintLayout containerMain,
        DataBindingComponent bindingComponent, GFTextView textTitle) {
    super(bindingComponent, root, 0);
    this.textTitle = textTitle;
    this.containerMain = containerMain;
  }
}
