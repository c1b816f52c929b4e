/*
 * Abstract holder for a card layout with texts, icons, a content group, an animation view, an
 * error template and a card view. Seventeen views fill twenty-one fields because four fields are
 * second names for views already stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract
class StatusBinding 
extends ViewDataBinding 
{
    public final View background;
    public final GFTextView titleText;
    public final ImageView icon;
    public final View divider;
    public final ImageView badgeIcon;
    public final View spacer;
    public final GFTextView subtitleText;
    public final Group contentGroup;
    /**
     * Alias of contentGroup; showing or hiding either affects the same group.
     */
    public final Group coachMonthlyStatReportDataGroup;
    public final LottieAnimationView animationView;
    public final GFErrorTemplate errorTemplate;
    public final ConstraintLayout rootLayout;
    /**
     * The same object as errorTemplate, assigned from the argument rather than copied from the
     * field.
     */
    public final GFErrorTemplate coachMonthlyStatReportErrorLayout;
    /**
     * The same view as subtitleText, so a change made through one field shows through the other.
     */
    public final GFTextView periodText;
    public final CardView cardView;
    public final GFTextView primaryText;
    public final CardView coachMonthlyStatReportNewBadge;
    public final GFTextView secondaryText;
    public final GFTextView tertiaryText;
    public final GFTextView actionText;
    public final GFTextView footerText;
    
    public
    StatusBinding(DataBindingComponent bindingComponent, View root, View background, GFTextView titleText, ImageView icon, View divider, ImageView badgeIcon, View spacer, GFTextView subtitleText, Group contentGroup, LottieAnimationView animationView, GFErrorTemplate errorTemplate, ConstraintLayout rootLayout, CardView cardView, GFTextView primaryText, GFTextView secondaryText, GFTextView tertiaryText, GFTextView actionText, GFTextView footerText) {
        // Local field count 0: no observable data objects are watched.
        super(bindingComponent, root, 0);
        
        this.background = background;
        this.titleText = titleText;
        this.icon = icon;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.spacer = spacer;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        // Reads the field set just above, so it must stay after that assignment; the cardView
        // alias below depends on order the same way.
        this.coachMonthlyStatReportDataGroup = this.contentGroup;
        this.animationView = animationView;
        this.errorTemplate = errorTemplate;
        this.rootLayout = rootLayout;
        this.coachMonthlyStatReportErrorLayout = errorTemplate;
        this.periodText = subtitleText;
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.coachMonthlyStatReportNewBadge = this.cardView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
