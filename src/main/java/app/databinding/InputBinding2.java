package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Holds an input row with an animation, a clear icon and an action text.
 */
public abstract
class InputBinding2 
extends ViewDataBinding 
{
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final View bottomDivider;
    public final View divider;
    public final EditText inputField;
    public final ImageView icon;
    public final ImageView clearIcon;
    public final GFTextView actionText;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout footerLayout;
    
    public
    InputBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, LottieAnimationView animationView, ImageView icon, ConstraintLayout inputLayout, EditText inputField, View divider, ImageView clearIcon, ConstraintLayout footerLayout, GFTextView actionText, View bottomDivider) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        
        // Parameter order differs from field order; each value goes to the field of the same name.
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.divider = divider;
        this.clearIcon = clearIcon;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }
}
