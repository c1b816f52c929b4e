package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Holds the views of the top navigation bar (view_gf_navigation_top). Constructor parameters arrive in a different order from the
 * field declarations, so subclasses must match parameters by name, not by position.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView gfNavigationTopCircleInformation;

    public final android.widget.ImageView gfNavigationTopEndShare;

    public final android.widget.ImageView gfNavigationTopArrow;

    public final ImageView gfNavigationTopEndDownload;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final GFTextView gfNavigationTopEndText;

    public final android.widget.ImageView gfNavigationTopCalendar;

    public final android.widget.ImageView gfNavigationTopWhiteArrow;

    public final GFTextView gfNavigationTopStartText;

    public final GFTextView gfNavigationTopCenterText;

    public final GFTextView gfNavigationTopCloseText;

    public final ImageView gfNavigationTopXMarkBlack;

    public final ConstraintLayout gfNavigationTopEndLayout;

    public final android.widget.ImageView gfNavigationTopQuestionCircle;

    public final android.widget.ImageView gfNavigationTopHistory;

    public final android.widget.ImageView gfNavigationTopWhiteBottomDirectionArrow;

    public final ConstraintLayout gfNavigationTopStartLayout;

    public final ImageView gfNavigationEndMoreButton;

    /**
     * Each parameter is stored unchanged in the field of the same name. Any new view must be added
     * to the parameters, the fields and every subclass call.
     */
    public CardItemBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final android.widget.ImageView thumbnail,
            final androidx.constraintlayout.widget.ConstraintLayout container,
            final android.widget.ImageView badge,
            final android.widget.ImageView icon,
            final GFTextView title,
            final android.widget.ImageView arrow,
            final GFTextView subtitle,
            final android.widget.ImageView check,
            final ConstraintLayout row,
            final android.widget.ImageView avatar,
            final GFTextView label,
            final android.widget.ImageView flag,
            final android.widget.ImageView star,
            final ConstraintLayout footer,
            final GFTextView caption,
            final android.widget.ImageView leadingIcon,
            final ImageView trailingIcon,
            final ImageView moreIcon
    ) {
        // The trailing 0 is passed the same way by every base binding in this package.
        super(bindingComponent, root, 0);
        this.gfNavigationEndMoreButton = thumbnail;
        this.container = container;
        this.gfNavigationTopArrow = badge;
        this.gfNavigationTopCalendar = icon;
        this.gfNavigationTopCenterText = title;
        this.gfNavigationTopCircleInformation = arrow;
        this.gfNavigationTopCloseText = subtitle;
        this.gfNavigationTopEndDownload = check;
        this.gfNavigationTopEndLayout = row;
        this.gfNavigationTopEndShare = avatar;
        this.gfNavigationTopEndText = label;
        this.gfNavigationTopHistory = flag;
        this.gfNavigationTopQuestionCircle = star;
        this.gfNavigationTopStartLayout = footer;
        this.gfNavigationTopStartText = caption;
        this.gfNavigationTopWhiteArrow = leadingIcon;
        this.gfNavigationTopWhiteBottomDirectionArrow = trailingIcon;
        this.gfNavigationTopXMarkBlack = moreIcon;
    }
}
