/*
 * Abstract binding base holding the views of one layout, mostly plain View instances plus an image
 * and two texts, in final fields the constructor sets once. myPageAnalysisAISettingIcon is a
 * second name for imageView, not a separate view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ViewPlaceholderBindingBase extends ViewDataBinding {

    public final GFTextView textView;
    public final View viewTen;
    public final View viewTwo;
    public final View viewThree;
    public final View viewEleven;
    public final View viewTwelve;
    public final View viewOne;
    public final GFTextView textViewTwo;
    public final ImageView imageView;
    public final ImageView myPageAnalysisAISettingIcon;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    public final View viewSeven;
    public final View viewEight;
    public final View viewNine;

    /**
     * Twelve parameters are typed as plain View, so the compiler accepts any view in any of those
     * positions; callers must keep the order viewOne, viewTwo, imageView, textView, viewThree and
     * onward as declared here.
     */
    public ViewPlaceholderBindingBase(
        DataBindingComponent bindingComponent,
        View root,
        View viewOne,
        View viewTwo,
        ImageView imageView,
        GFTextView textView,
        View viewThree,
        View viewFour,
        GFTextView textViewTwo,
        View viewFive,
        View viewSix,
        View viewSeven,
        View viewEight,
        View viewNine,
        View viewTen,
        View viewEleven,
        View viewTwelve
    ) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0);
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.imageView = imageView;
        // Copies the field assigned on the line above, so both names refer to one ImageView; this
        // line has to stay after that assignment.
        this.myPageAnalysisAISettingIcon = this.imageView;
        this.textView = textView;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.textViewTwo = textViewTwo;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.viewEight = viewEight;
        this.viewNine = viewNine;
        this.viewTen = viewTen;
        this.viewEleven = viewEleven;
        this.viewTwelve = viewTwelve;
    }

}
