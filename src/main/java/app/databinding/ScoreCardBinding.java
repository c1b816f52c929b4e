/*
 * Holds the views of a score card screen and exposes some of them under extra field names.
 * Eighteen constructor arguments are stored under matching fields. Six more fields reuse those
 * same references, and two are found with findViewById on root, so those two can be null when
 * their ids are absent.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public abstract class ScoreCardBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final LinearLayout practiceCalraLorMainLayout;
    public final GFNavigationTop navigationTop;
    public final ConstraintLayout rootLayout;
    public final GFTextView titleView;
    public final ConstraintLayout layout;
    public final GFTextView valueView;
    public final View divider;
    public final ConstraintLayout layout2;
    public final GFTag secondTag;
    public final LinearLayout layout3;
    public final View view7;
    public final GFTextView view8;
    public final View bottomDivider;
    public final GFTextView textView;
    public final GFTextView scoreView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final GFTag tag;
    public final GFTag sizeTag;
    public final GFTag practiceCalraLorIsRequiredClub;
    public final ImageView practiceCalraLorProblemImage;
    public final LinearLayout practiceCalraLorDescriptionCauseAndEffectLayout;
    public final LinearLayout practiceCalraLorSolutionLayout;
    public final LinearLayout practiceCalraLorProblemTipLayout;
    public final GFTextView practiceCalraLorProblemTipText;


    /**
     * The parameters arrive in a different order from the field declarations. The body matches
     * each one to its field by name, so reordering the parameter list changes nothing here as long
     * as each name still matches its field.
     */
    public ScoreCardBinding(final DataBindingComponent bindingComponent, final View root,
            final GFTextView titleView, final View divider, final LinearLayout container,
            final GFTag tag, final ConstraintLayout layout, final GFNavigationTop navigationTop,
            final GFTag secondTag, final GFTextView valueView, final ImageView imageView,
            final GFTextView textView, final ConstraintLayout layout2, final GFTextView scoreView,
            final View view7, final GFTextView view8, final LinearLayout layout3,
            final FrameLayout frameLayout, final View bottomDivider, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.container = container;
        // container backs three names: container, practiceCalraLorMainLayout and
        // practiceCalraLorDescriptionCauseAndEffectLayout. A change made through any of them
        // affects one view.
        this.practiceCalraLorMainLayout = this.container;
        this.navigationTop = navigationTop;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.layout = layout;
        this.valueView = valueView;
        this.divider = divider;
        this.layout2 = layout2;
        this.secondTag = secondTag;
        this.layout3 = layout3;
        this.view7 = view7;
        this.view8 = view8;
        this.bottomDivider = bottomDivider;
        this.textView = textView;
        this.scoreView = scoreView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.tag = tag;
        // sizeTag is the same GFTag as tag, and the required-club tag below is secondTag.
        this.sizeTag = tag;
        this.practiceCalraLorIsRequiredClub = secondTag;
        // The problem image is the imageView argument, and the solution layout below is layout3.
        this.practiceCalraLorProblemImage = imageView;
        this.practiceCalraLorDescriptionCauseAndEffectLayout = container;
        this.practiceCalraLorSolutionLayout = layout3;
        // The problem tip layout and text are looked up by the settings_view_10 and
        // settings_view_11 ids instead of coming from arguments. findViewById returns null if root
        // has no such view.
        this.practiceCalraLorProblemTipLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.settings_view_10);
        this.practiceCalraLorProblemTipText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.settings_view_11);
    }


}
