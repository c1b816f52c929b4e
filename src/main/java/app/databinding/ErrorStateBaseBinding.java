/*
 * Holds typed references for an error or loading card, and publishes the same views under a second
 * set of names for a daily stat report. The constructor passes root to the superclass, stores
 * seventeen further views, and then points extra final fields at those same objects, so several
 * views answer to two or three names at once. No views are looked up by id here, and no observable
 * fields are registered.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class ErrorStateBaseBinding extends ViewDataBinding {

    public final GFTextView actionText;

    public final ConstraintLayout contentLayout;
    public final GFErrorTemplate coachDailyStatReportErrorLayout;

    public final CardView card;

    /**
     * Holds the root1 argument, not the root passed to the superclass, so this field and the
     * binding's root view can be different views.
     */
    public final ConstraintLayout root;

    public final GFTextView primaryText;

    public final GFTextView secondaryText;

    public final GFTextView subtitleText;

    public final GFErrorTemplate errorTemplate;

    public final View divider;

    public final ImageView errorIcon;

    public final View spacer;

    public final ImageView retryIcon;

    public final View placeholder;

    public final Group group;
    public final Group coachDailyStatReportDataGroup;

    public final GFTextView messageText;
    public final GFTextView coachDailyStatReportNewBadge;

    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView coachDailyStatReportLoading;

    // The daily stat's views under the names the coach tab reads them by.
    public final GFErrorTemplate retryError;
    public final GFTextView secondaryText2;
    public final GFTextView secondaryText4;
    public final GFTextView coachDailyStatDate;
    public final GFTextView coachDailyStatSwingCount;
    public final GFTextView coachDailyStatCalorie;
    public final GFTextView coachDailyStatTempo;
    public final GFTextView coachDailyStatHeadSpeed;
    public final ImageView coachDailyStatPrevButton;
    public final ImageView coachDailyStatNextButton;
    public final CardView reportContainer;
    public final View reportButton;

    public final GFTextView titleText;

    public ErrorStateBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout root1,
            final View divider,
            final ImageView errorIcon,
            final View spacer,
            final ImageView retryIcon,
            final View placeholder,
            final GFTextView messageText,
            final Group group,
            final LottieAnimationView loadingAnimation,
            final GFErrorTemplate errorTemplate,
            final ConstraintLayout contentLayout,
            final CardView card,
            final GFTextView titleText,
            final GFTextView subtitleText,
            final GFTextView actionText,
            final GFTextView primaryText,
            final GFTextView secondaryText
    ) {
        // errorTemplate is reached as errorTemplate, coachDailyStatReportErrorLayout and
        // retryError. subtitleText and primaryText likewise carry three names each, so a change
        // made through any one name shows under the others.
        super(bindingComponent, root, 0);
        this.root = root1;
        this.divider = divider;
        this.errorIcon = errorIcon;
        this.spacer = spacer;
        this.retryIcon = retryIcon;
        // spacer, placeholder and contentLayout get no second name; each of them is reachable
        // under one field only.
        this.placeholder = placeholder;
        this.messageText = messageText;
        this.coachDailyStatReportNewBadge = this.messageText;
        this.group = group;
        this.coachDailyStatReportDataGroup = this.group;
        this.loadingAnimation = loadingAnimation;
        this.errorTemplate = errorTemplate;
        this.contentLayout = contentLayout;
        this.coachDailyStatReportErrorLayout = errorTemplate;
        this.retryError = errorTemplate;
        // Here loadingAnimation gains its second name; together with messageText and group above,
        // these three each have exactly one alias.
        this.coachDailyStatReportLoading = loadingAnimation;
        this.reportContainer = card;
        // The report names cross roles: divider also serves as reportButton, retryIcon as
        // coachDailyStatPrevButton and errorIcon as coachDailyStatNextButton. A View holds one
        // click listener, so setting listeners under both names of one view keeps only the last.
        this.reportButton = divider;
        this.coachDailyStatPrevButton = retryIcon;
        this.coachDailyStatNextButton = errorIcon;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // secondaryText2 and secondaryText4 reuse subtitleText and primaryText. No field here
        // aliases secondaryText under a secondaryText name; it is reached only as secondaryText
        // and coachDailyStatHeadSpeed.
        this.secondaryText2 = subtitleText;
        this.secondaryText4 = primaryText;
        this.coachDailyStatDate = titleText;
        this.coachDailyStatSwingCount = subtitleText;
        // actionText and coachDailyStatCalorie are one view, so text written as a calorie value
        // replaces the action label.
        this.coachDailyStatCalorie = actionText;
        this.coachDailyStatTempo = primaryText;
        this.coachDailyStatHeadSpeed = secondaryText;
    }
}
