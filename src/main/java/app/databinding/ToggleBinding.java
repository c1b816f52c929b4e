/*
 * Abstract holder for a row with title and subtitle texts, left and right labels and a toggle
 * button inside a root layout. Each of the six arguments goes straight into the field of the same
 * name, and the base class is told to watch no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

public abstract
class ToggleBinding 
extends ViewDataBinding 
{
    public final GFTextView titleText;
    public final GFTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final GFTextView leftText;
    public final GFTextView rightText;
    public final GFToggleButton toggleButton;
    
    public
    ToggleBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, GFTextView subtitleText, ConstraintLayout rootLayout, GFTextView leftText, GFTextView rightText, GFToggleButton toggleButton) {
        super(bindingComponent, root, 0);
        
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.toggleButton = toggleButton;
    }
}
