/*
 * Holds typed references to one card row's views for the classes that extend it, and exposes
 * thirteen of those views a second time under gfNavigation-style names. The constructor takes
 * eighteen views from its subclass and stores each one. For the thirteen aliased views it also
 * points a second final field at the same object, so either name reaches one view. Four more views
 * are looked up by id under root rather than passed in, and each is null when root holds no view
 * with that id. Passing 0 to the superclass registers no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView arrow;
    public final android.widget.ImageView gfNavigationEndMoreButton;

    public final android.widget.ImageView avatar;
    public final android.widget.ImageView gfNavigationTopArrow;

    public final android.widget.ImageView badge;
    public final android.widget.ImageView gfNavigationTopCalendar;

    public final ImageView check;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final GFTextView label;
    public final GFTextView gfNavigationTopCenterText;

    public final android.widget.ImageView icon;
    public final android.widget.ImageView gfNavigationTopCircleInformation;

    public final android.widget.ImageView leadingIcon;

    public final GFTextView caption;
    public final GFTextView gfNavigationTopCloseText;

    public final GFTextView title;
    public final GFTextView gfNavigationTopEndText;

    public final GFTextView subtitle;
    public final GFTextView gfNavigationTopStartText;

    public final ImageView moreIcon;
    public final ImageView gfNavigationTopWhiteArrow;

    public final ConstraintLayout row;
    public final ConstraintLayout gfNavigationTopEndLayout;

    public final android.widget.ImageView star;
    public final android.widget.ImageView gfNavigationTopWhiteBottomDirectionArrow;

    public final android.widget.ImageView flag;
    public final android.widget.ImageView gfNavigationTopXMarkBlack;

    public final android.widget.ImageView trailingIcon;

    public final ConstraintLayout footer;
    public final ConstraintLayout gfNavigationTopStartLayout;

    public final ImageView thumbnail;
    public final android.view.View gfNavigationTopEndDownload;
    public final android.view.View gfNavigationTopEndShare;
    public final android.widget.ImageView gfNavigationTopHistory;
    public final android.view.View gfNavigationTopQuestionCircle;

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
        // The four lookups run once, here, so a view added under one of these ids after
        // construction is never picked up. gfNavigationTopHistory is declared as an ImageView, so
        // if a view is present under its id and is of another type, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0);
        this.gfNavigationTopEndDownload = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_navigation_top_end_download);
        this.gfNavigationTopEndShare = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_navigation_top_end_share);
        this.gfNavigationTopHistory = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_navigation_top_history);
        this.gfNavigationTopQuestionCircle = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_navigation_top_question_circle);
        this.thumbnail = thumbnail;
        this.container = container;
        this.badge = badge;
        // The alias reads this.badge, so it must stay below the line that assigns badge. Both
        // names then hold one object, so setVisibility called through gfNavigationTopCalendar also
        // hides badge.
        this.gfNavigationTopCalendar = this.badge;
        this.icon = icon;
        this.gfNavigationTopCircleInformation = this.icon;
        this.title = title;
        this.gfNavigationTopEndText = this.title;
        this.arrow = arrow;
        this.gfNavigationEndMoreButton = this.arrow;
        this.subtitle = subtitle;
        this.gfNavigationTopStartText = this.subtitle;
        // check gets no second name. The same is true of thumbnail, container, leadingIcon and
        // trailingIcon; each of these five is reachable under one field only.
        this.check = check;
        this.row = row;
        // row and gfNavigationTopEndLayout are one ConstraintLayout, just as footer and
        // gfNavigationTopStartLayout below. Children added through either name therefore land in
        // the same container.
        this.gfNavigationTopEndLayout = this.row;
        this.avatar = avatar;
        this.gfNavigationTopArrow = this.avatar;
        this.label = label;
        // A null argument leaves both names null: if label is passed as null,
        // gfNavigationTopCenterText is null as well.
        this.gfNavigationTopCenterText = this.label;
        this.flag = flag;
        this.gfNavigationTopXMarkBlack = this.flag;
        this.star = star;
        this.gfNavigationTopWhiteBottomDirectionArrow = this.star;
        this.footer = footer;
        this.gfNavigationTopStartLayout = this.footer;
        this.caption = caption;
        this.gfNavigationTopCloseText = this.caption;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.moreIcon = moreIcon;
        // Like every alias line here, this one depends on moreIcon having been assigned on the
        // line above it.
        this.gfNavigationTopWhiteArrow = this.moreIcon;
    }
}
