/*
 * Holds the single title GFTextView passed by the subclass, such as TitleOnlyBindingImpl, with 0
 * observable local fields given to the base.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TitleBinding3 extends ViewDataBinding
{
    public final GFTextView titleText;

    public TitleBinding3(DataBindingComponent bindingComponent, View view, GFTextView titleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
