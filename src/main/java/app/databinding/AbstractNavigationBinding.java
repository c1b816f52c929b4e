/*
 * Holds the views of a header with a navigation bar, a segmented button, an action chip, a
 * subtitle, two images and header text, and exposes several of them under a second name. The
 * constructor stores each argument, copies four into alias fields that point at the same objects,
 * and fetches ProText from the root by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFActionChip;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public abstract class AbstractNavigationBinding extends ViewDataBinding {

    @NonNull
    public final GFTextView headerText;
    @NonNull
    public final GFTextView stepText;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final GFNavigationTop navigationTop;
    @NonNull
    public final GFSegmentedButtonV2 segmentedButton;
    @NonNull
    public final GFActionChip actionChip;
    @NonNull
    public final GFTextView subTitle;
    @NonNull
    public final GFTextView titleText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView goodAndBadStepImageView;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView goodAndBadStepProImageView;
    /** The pro example's caption on the good step screen (looked up by id; no subclass passes it). */
    public final GFTextView ProText;

    public AbstractNavigationBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                     @NonNull GFNavigationTop navigationTop,
                                     @NonNull GFSegmentedButtonV2 segmentedButton,
                                     @NonNull GFActionChip subButton, @NonNull GFTextView subTitle,
                                     @NonNull ImageView leftImage, @NonNull ImageView rightImage,
                                     @NonNull GFTextView headerText, @NonNull View headerDivider) {
        super(component, root, 0);
        this.navigationTop = navigationTop;
        this.segmentedButton = segmentedButton;
        // The chip arrives as the subButton argument but is stored only as actionChip.
        this.actionChip = subButton;
        this.subTitle = subTitle;
        // The aliases are: titleText is subTitle, goodAndBadStepImageView is leftImage,
        // goodAndBadStepProImageView is rightImage, and stepText is headerText. Each pair is the
        // same view object.
        this.titleText = this.subTitle;
        this.leftImage = leftImage;
        this.goodAndBadStepImageView = this.leftImage;
        this.rightImage = rightImage;
        this.goodAndBadStepProImageView = this.rightImage;
        this.headerText = headerText;
        this.stepText = this.headerText;
        this.headerDivider = headerDivider;
        // findViewById searches below root and returns null when no view has this id, so ProText
        // must be checked before use.
        this.ProText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.pro_text);
    }
}
