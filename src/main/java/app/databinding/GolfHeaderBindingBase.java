/*
 * Base binding for a header layout. Some views come in as constructor arguments and two are looked
 * up by id under the given root. Two fields alias other fields rather than holding separate views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class GolfHeaderBindingBase extends ViewDataBinding {

    public GolfHeaderBindingBase(DataBindingComponent bindingComponent,
                                 View root, View view, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView,
                                 ImageView imageView, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop gfNavigationTop,
                                 kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView2, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView3,
                                 kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView4) {
        // The zero tells the library that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.dividerView = view;
        // Looked up under root by id rather than passed in. findViewById returns null when no such
        // id exists below root, and the view found must be a GFTextView, or assigning it fails
        // with a ClassCastException.
        this.practicePostureOnBoardingContent = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_posture_on_boarding_content);
        this.titleView = gfTextView;
        // Points to the same object as titleView, so both names refer to one view.
        this.practicePostureOnBoardingPrev = this.titleView;
        this.iconView = imageView;
        this.navigationBar = gfNavigationTop;
        this.leftLabel = gfTextView2;
        // Found by id like the content field above, so it is null when root has no view with that
        // id.
        this.stepLabel = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_posture_on_boarding_step);
        this.centerLabel = gfTextView3;
        this.rightLabel = gfTextView4;
    }
    public final View dividerView;
    /**
     * Declared with its fully qualified type, but it is the same GFTextView class as the fields
     * below.
     */
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView practicePostureOnBoardingContent;
    public final GFTextView titleView;
    public final GFTextView practicePostureOnBoardingPrev;
    public final ImageView iconView;
    public final GFNavigationTop navigationBar;
    public final GFTextView leftLabel;
    public final GFTextView stepLabel;
    public final GFTextView centerLabel;
    public final GFTextView rightLabel;
}
