/*
 * Abstract binding base holding every view of a community note list item, stored by the
 * constructor in final fields. Several views can be reached under two field names: each
 * sydeTroReportEmoticon…CountLayout field and popularText refer to the same object as a chip,
 * details or par field, so code using either name changes the same view. The static inflate method
 * inflates the note list item layout through DataBindingUtil and returns its binding as this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ScoreCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout footerLayout;
    /**
     * Same object as detailsLayout.
     */
    public final LinearLayout sydeTroReportEmoticonCryingCountLayout;
    public final GFTextView footerText;
    public final LinearLayout chipFiveLayout;
    /**
     * Same object as chipLayout.
     */
    public final LinearLayout sydeTroReportEmoticonExclamationCountLayout;
    public final GFTextView valueFive;
    public final LinearLayout chipFourLayout;
    /**
     * Same object as chipOneLayout.
     */
    public final LinearLayout sydeTroReportEmoticonFireCountLayout;
    public final GFTextView valueFour;
    public final LinearLayout chipLayout;
    /**
     * Same object as chipTwoLayout.
     */
    public final LinearLayout sydeTroReportEmoticonGolfigiCountLayout;
    public final GFTextView labelOne;
    public final LinearLayout chipOneLayout;
    /**
     * Same object as chipThreeLayout.
     */
    public final LinearLayout sydeTroReportEmoticonQuestionCountLayout;
    public final GFTextView valueOne;
    /**
     * chipSixLayout has no second name among the fields.
     */
    public final LinearLayout chipSixLayout;
    /**
     * Same object as chipFourLayout.
     */
    public final LinearLayout sydeTroReportEmoticonSmileCountLayout;
    public final GFTextView valueSix;
    public final LinearLayout chipThreeLayout;
    /**
     * Same object as chipFiveLayout.
     */
    public final LinearLayout sydeTroReportEmoticonThumbsUpCountLayout;
    public final GFTextView valueThree;
    public final LinearLayout chipTwoLayout;
    public final GFTextView valueTwo;
    public final LinearLayout detailsLayout;
    public final ConstraintLayout headerLayout;
    public final View dividerBottom;
    public final GFTextView timeText;
    public final FlexboxLayout tagLayout;
    public final GFTextView tagText;
    public final GFTextView parText;
    public final GFTextView ratingText;
    public final GFTextView notesText;
    public final ImageView iconView;
    public final View dividerTop;
    public final GFTextView scoreView;
    public final GFTextView parValue;
    public final View rowDivider;
    public final GFTextView subtitleView;
    public final GFTextView titleView;
    // The popular-note mark under the name the note list reads (SydeTroListAdapter).
    public final GFTextView popularText;

    public ScoreCardBindingBase(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleView,
        GFTextView subtitleView,
        GFTextView scoreView,
        View dividerTop,
        View dividerBottom,
        GFTextView parText,
        GFTextView parValue,
        ConstraintLayout headerLayout,
        GFTextView ratingText,
        View rowDivider,
        GFTextView notesText,
        LinearLayout detailsLayout,
        ImageView iconView,
        GFTextView timeText,
        LinearLayout chipLayout,
        GFTextView labelOne,
        LinearLayout chipOneLayout,
        GFTextView valueOne,
        LinearLayout chipTwoLayout,
        GFTextView valueTwo,
        LinearLayout chipThreeLayout,
        GFTextView valueThree,
        LinearLayout chipFourLayout,
        GFTextView valueFour,
        LinearLayout chipFiveLayout,
        GFTextView valueFive,
        LinearLayout chipSixLayout,
        GFTextView valueSix,
        GFTextView footerText,
        ConstraintLayout footerLayout,
        FlexboxLayout tagLayout,
        GFTextView tagText
    ) {
        // A local field count of 0 means no observable objects are registered.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        // Reads the parameter, not the field, so popularText and parValue hold one view, and this
        // line's place before the parValue assignment does not matter.
        this.popularText = parValue;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.parText = parText;
        this.parValue = parValue;
        this.headerLayout = headerLayout;
        this.ratingText = ratingText;
        this.rowDivider = rowDivider;
        this.notesText = notesText;
        this.detailsLayout = detailsLayout;
        // Each second-name field copies the field assigned just above it and must stay after that
        // line; Java rejects reading a final field through this before it is assigned.
        this.sydeTroReportEmoticonCryingCountLayout = this.detailsLayout;
        this.iconView = iconView;
        this.timeText = timeText;
        this.chipLayout = chipLayout;
        this.sydeTroReportEmoticonExclamationCountLayout = this.chipLayout;
        this.labelOne = labelOne;
        this.chipOneLayout = chipOneLayout;
        this.sydeTroReportEmoticonFireCountLayout = this.chipOneLayout;
        this.valueOne = valueOne;
        this.chipTwoLayout = chipTwoLayout;
        this.sydeTroReportEmoticonGolfigiCountLayout = this.chipTwoLayout;
        this.valueTwo = valueTwo;
        this.chipThreeLayout = chipThreeLayout;
        this.sydeTroReportEmoticonQuestionCountLayout = this.chipThreeLayout;
        this.valueThree = valueThree;
        this.chipFourLayout = chipFourLayout;
        this.sydeTroReportEmoticonSmileCountLayout = this.chipFourLayout;
        this.valueFour = valueFour;
        this.chipFiveLayout = chipFiveLayout;
        this.sydeTroReportEmoticonThumbsUpCountLayout = this.chipFiveLayout;
        this.valueFive = valueFive;
        this.chipSixLayout = chipSixLayout;
        // chipSixLayout is stored without a second name.
        this.valueSix = valueSix;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
    }

    public static final int noneValue = 0;

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters and may be null. DataBindingUtil.inflate returns the binding generated for
     * view_community_note_list_item, assigned to this type.
     */
    public static ScoreCardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_list_item, root, attachToRoot);
    }
}
