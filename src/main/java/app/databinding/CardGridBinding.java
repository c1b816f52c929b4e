/*
 * Holds direct references to the eight views of a card-grid layout so callers reach them without
 * lookups; the class is abstract, so the binding methods come from a subclass such as the item
 * binding below.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract
class CardGridBinding 
extends ViewDataBinding 
{
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final GFTextView primaryText;
    public final GFTextView secondaryText;
    public final ImageView icon;
    public final ConstraintLayout iconLayout;
    public final GFTextView footerText;
    
    public
    CardGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, GFTextView primaryText, GFTextView secondaryText, ImageView icon, ConstraintLayout iconLayout, GFTextView footerText) {
        // A local field count of 0 registers no observable data fields, so no data object can mark
        // this binding dirty by itself.
        super(bindingComponent, root, 0);
        
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.footerText = footerText;
    }
}
