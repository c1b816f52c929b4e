/*
 * Abstract holder for a text-input bar: an animation view, icons, an edit field with a divider and
 * clear icon, and a footer action area. Several fields are second names for views already stored,
 * and two views are looked up on the root by id instead of being passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract
class InputBinding2 
extends ViewDataBinding 
{
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final LottieAnimationView communityCommentInputSendAnimation;
    public final View bottomDivider;
    public final View divider;
    public final EditText inputField;
    public final ImageView icon;
    public final ImageView communityCommentInputSendIcon;
    public final ImageView clearIcon;
    /**
     * Not the inputField argument: this is found separately by id on root, so it may be a
     * different view from inputField, or null if the layout has no such id.
     */
    public final android.widget.EditText communityCommentInputTextBox;
    public final GFTextView actionText;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout communityCommentInputTextInfoContainer;
    public final ConstraintLayout footerLayout;
    // The send area (icon and animation) under the name the comment input box wires.
    public final ConstraintLayout sendButton;
    public final android.view.View communityCommentInputTouchBlocker;
    
    /**
     * Ten view arguments fill sixteen fields: four alias assignments below reuse those views, and
     * the touch blocker and text box come from root.
     */
    public
    InputBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, LottieAnimationView animationView, ImageView icon, ConstraintLayout inputLayout, EditText inputField, View divider, ImageView clearIcon, ConstraintLayout footerLayout, GFTextView actionText, View bottomDivider) {
        super(bindingComponent, root, 0);
        // findViewById returns null when root has no view with this id, and the final field then
        // stays null.
        this.communityCommentInputTouchBlocker = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_comment_input_touch_blocker);
        
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        // This copies the field just set, so it must stay after the animationView assignment; the
        // icon and inputLayout aliases below depend on order the same way.
        this.communityCommentInputSendAnimation = this.animationView;
        this.icon = icon;
        this.communityCommentInputSendIcon = this.icon;
        this.inputLayout = inputLayout;
        this.communityCommentInputTextInfoContainer = this.inputLayout;
        this.inputField = inputField;
        this.divider = divider;
        this.clearIcon = clearIcon;
        this.communityCommentInputTextBox = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_comment_input_text_box);
        this.footerLayout = footerLayout;
        this.sendButton = footerLayout;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }
}
