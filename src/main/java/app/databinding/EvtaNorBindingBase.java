/*
 * Abstract binding base that holds direct references to the views of one screen layout: a card
 * with a pager, photo and camera controls, a tag, a navigation bar and labelled text fields. The
 * constructor takes each view in a fixed order and stores it in the field of the same name. The
 * fields are final, so each is set once per binding and never reassigned. It tracks no observable
 * fields, and subclasses supply the rebinding lifecycle.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.number_card.PracticeEvtaNorNumberCardItemContainer;

public abstract class EvtaNorBindingBase extends ViewDataBinding {

    public final CardView cardView;
    public final GFTextView footerOne;
    public final GFTextView footerTwo;
    public final View footerDivider;
    public final ImageButton closeButton;
    public final View dividerView;
    public final ViewPager2 pager;
    public final PracticeEvtaNorNumberCardItemContainer cardContainer;
    public final GFNavigationTop navigationBar;
    public final ConstraintLayout containerLayout;
    public final ImageView photoView;
    public final ImageButton cameraButton;
    public final ImageView imageView;

    /**
     * Nine parameters are GFTextView and three are ImageButton, so a subclass that passes two of
     * them in swapped order still compiles but wires the wrong view to a field; callers must
     * follow this parameter order, not the field declaration order.
     */
    public EvtaNorBindingBase(
        DataBindingComponent bindingComponent,
        View root,
        ImageView imageView,
        ViewPager2 pager,
        PracticeEvtaNorNumberCardItemContainer cardContainer,
        View dividerView,
        ImageView photoView,
        ImageButton cameraButton,
        GFTag tagView,
        GFTextView labelOne,
        GFTextView labelTwo,
        GFNavigationTop navigationBar,
        GFTextView labelThree,
        ImageButton backButton,
        GFTextView valueOne,
        GFTextView valueTwo,
        ConstraintLayout containerLayout,
        CardView cardView,
        GFTextView titleView,
        GFTextView subtitleView,
        ImageButton closeButton,
        GFTextView footerOne,
        GFTextView footerTwo,
        View footerDivider
    ) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding registers no
        // observable objects for change callbacks.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.pager = pager;
        this.cardContainer = cardContainer;
        this.dividerView = dividerView;
        this.photoView = photoView;
        this.cameraButton = cameraButton;
        this.tagView = tagView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.navigationBar = navigationBar;
        this.labelThree = labelThree;
        this.backButton = backButton;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeButton = closeButton;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerDivider = footerDivider;
    }

    /**
     * These are declared after the constructor but assigned in it like the fields above; Java
     * requires each final field to be set exactly once in the constructor.
     */
    public final GFTag tagView;
    public final GFTextView labelOne;
    public final ImageButton backButton;
    public final GFTextView labelTwo;
    public final GFTextView labelThree;
    public final GFTextView valueOne;
    public final GFTextView subtitleView;
    public final GFTextView titleView;
    public final GFTextView valueTwo;
}
