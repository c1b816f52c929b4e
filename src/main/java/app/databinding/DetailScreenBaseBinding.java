/*
 * Holds typed references for a detail screen. It takes eleven views from its subclass and finds
 * nine more by id under root. Two of the passed views also get a second field name: statusIcon as
 * pointDetailBase, and descriptionText as mMediaTitle. The lookups happen once, in the
 * constructor, and store null for any id that root does not contain, so code using those fields
 * must allow for null. No observable fields are registered with the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class DetailScreenBaseBinding extends ViewDataBinding {

    public final ImageView actionIcon;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFButton backgroundBox;

    public final ImageView leadingIcon;

    public final LottieAnimationView loadingAnimation;

    public final GFTextView descriptionText;
    public final GFTextView mMediaTitle;

    public final ImageView statusIcon;
    public final ImageView pointDetailBase;

    public final View bottomDivider;
    public final View zalveNexMissionCoachTrophy;

    public final GFTextView titleText;
    public final GFTextView zalveNexRecordAnalysisMissionDescription;

    public final View topDivider;
    public final View zalveNexRecordAnalysisMissionDoneArrowButton;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout zalveNexRecordAnalysisMissionLayout;

    public final ConstraintLayout actionLayout;
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public final View spacer;
    public final com.airbnb.lottie.LottieAnimationView zalveNexRecordAnalysisMissionLoadingView;
    public final androidx.constraintlayout.widget.ConstraintLayout zalveNexBannerContainer;
    public final android.view.View zalveNexRecordAnalysisMissionArrowButton;

    public DetailScreenBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final View topDivider,
            final View bottomDivider,
            final ImageView leadingIcon,
            final ConstraintLayout contentLayout,
            final View spacer,
            final ImageView statusIcon,
            final GFTextView titleText,
            final ImageView actionIcon,
            final ConstraintLayout actionLayout,
            final LottieAnimationView loadingAnimation,
            final GFTextView descriptionText
    ) {
        super(bindingComponent, root, 0);
        // findViewById returns its result cast to each field's declared type. If a view under one
        // of these ids is of another type, such as a plain View where a ConstraintLayout is
        // declared, the constructor throws ClassCastException.
        this.zalveNexBannerContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_banner_container);
        this.zalveNexRecordAnalysisMissionArrowButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_record_analysis_mission_arrow_button);
        this.topDivider = topDivider;
        // The coach mission's views are the layout's own, apart from the record, gallery and paywall cards.
        this.zalveNexRecordAnalysisMissionDoneArrowButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_record_analysis_mission_done_arrow_button);
        this.bottomDivider = bottomDivider;
        this.zalveNexMissionCoachTrophy = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_mission_coach_trophy);
        this.leadingIcon = leadingIcon;
        this.contentLayout = contentLayout;
        // zalveNexRecordAnalysisMissionLayout and the other looked-up views are not checked
        // against the passed views. If an id here matches a passed view, the same object ends up
        // under two fields.
        this.zalveNexRecordAnalysisMissionLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_record_analysis_mission_layout);
        this.spacer = spacer;
        this.zalveNexRecordAnalysisMissionLoadingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_record_analysis_mission_loading_view);
        this.statusIcon = statusIcon;
        // The alias reads this.statusIcon, so it must stay below the assignment above. After that,
        // pointDetailBase and statusIcon are one ImageView.
        this.pointDetailBase = this.statusIcon;
        this.titleText = titleText;
        this.zalveNexRecordAnalysisMissionDescription = root.findViewById(kr.co.jaltabex.zenlevik.R.id.zalve_nex_record_analysis_mission_description);
        this.actionIcon = actionIcon;
        // backgroundBox is declared as GFButton, so any view under that id must be a GFButton or
        // construction fails.
        this.backgroundBox = root.findViewById(kr.co.jaltabex.zenlevik.R.id.background_box);
        this.actionLayout = actionLayout;
        // nestedScrollView is not a constructor parameter, so subclasses can supply it only by
        // placing it under this id in the layout.
        this.nestedScrollView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.nested_scroll_view);
        this.loadingAnimation = loadingAnimation;
        this.descriptionText = descriptionText;
        // Like pointDetailBase, mMediaTitle depends on descriptionText having been assigned on the
        // line above.
        this.mMediaTitle = this.descriptionText;
    }
}
