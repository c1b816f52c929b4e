/*
 * Holds the views of a note list row: title, label and count texts, icons, dividers, spacing rows
 * and three FlexboxLayout tag containers. The constructor stores thirty-five views under one set
 * of names, then stores thirty-one of the same objects again under a second set, so those views
 * can be reached two ways. Only the first set carries @NonNull. The static inflate builds the
 * binding from a layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class FullFormBinding extends ViewDataBinding {

    public static final int noId = 0;

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final View toptDivider;

    @NonNull
    public final GFTextView labelText1;

    @NonNull
    public final GFTextView durationText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final GFTextView labelText2;

    @NonNull
    public final View separatorView27px;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final GFTextView labelText3;

    @NonNull
    public final GFTextView valueText3;

    /**
     * Also reachable as row8, not row1.
     */
    @NonNull
    public final LinearLayout viewSpacing;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final GFTextView labelText4;

    @NonNull
    public final LinearLayout viewSpacing2;

    @NonNull
    public final GFTextView labelText5;

    @NonNull
    public final LinearLayout viewSpacing3;

    @NonNull
    public final GFTextView keywordText;

    @NonNull
    public final LinearLayout viewSpacing4;

    @NonNull
    public final FlexboxLayout keywordTagContainer;

    @NonNull
    public final GFTextView labelText6;

    @NonNull
    public final LinearLayout viewSpacing5;

    @NonNull
    public final GFTextView labelText7;

    @NonNull
    public final LinearLayout viewSpacing6;

    @NonNull
    public final GFTextView labelText8;

    @NonNull
    public final LinearLayout viewSpacing7;

    @NonNull
    public final GFTextView labelText9;

    @NonNull
    public final LinearLayout viewSpacing8;

    @NonNull
    public final GFTextView labelText10;

    @NonNull
    public final GFTextView labelText11;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final FlexboxLayout strokeTagContainer;

    @NonNull
    public final GFTextView totalCountText;

    @NonNull
    public final FlexboxLayout teamTagContainer;

    @NonNull
    public final GFTextView teamStrokeCountText;

    // The community note list row's names for the same views (NoteListAdapter).
    public final GFTextView nicknameText;
    public final GFTextView label1;
    public final GFTextView chipLabel2;
    public final GFTextView value1;
    public final GFTextView chipLabel;
    /**
     * text1 is totalCountText and text9 is teamStrokeCountText; text2 to text8 follow labelText4,
     * labelText5, keywordText and labelText6 to labelText9 in that order, and text10 and text11
     * are labelText10 and labelText11.
     */
    public final GFTextView text1;
    public final GFTextView text2;
    public final GFTextView text3;
    public final GFTextView text4;
    public final GFTextView text5;
    public final GFTextView text6;
    public final GFTextView text7;
    public final GFTextView text8;
    public final GFTextView text9;
    public final GFTextView text10;
    public final GFTextView text11;
    /**
     * row1 to row7 are viewSpacing2 to viewSpacing8, and row8 wraps round to viewSpacing, so each
     * row number runs one behind its spacing number; row3, for example, is viewSpacing4.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    /**
     * tagContainer is keywordTagContainer, chipContainer is strokeTagContainer and chipContainer2
     * is teamTagContainer.
     */
    public final FlexboxLayout tagContainer;
    public final FlexboxLayout chipContainer;
    public final FlexboxLayout chipContainer2;
    /**
     * icon1 is icon, not iconView; divider1 to divider3 are toptDivider, bottomDivider and
     * separatorView27px.
     */
    public final ImageView icon1;
    public final View divider1;
    public final View divider2;
    public final View divider3;

    /**
     * Thirty-five views come in by position, and many neighbouring parameters share a type, so an
     * argument in the wrong place compiles and shows up only as the wrong view under a name.
     */
    public FullFormBinding(DataBindingComponent bindingComponent, View root_, @NonNull GFTextView titleText, @NonNull View toptDivider, @NonNull GFTextView labelText1, @NonNull GFTextView durationText, @NonNull ImageView iconView, @NonNull View bottomDivider, @NonNull GFTextView labelText2, @NonNull View separatorView27px, @NonNull ConstraintLayout contentPanel, @NonNull GFTextView labelText3, @NonNull GFTextView valueText3, @NonNull LinearLayout viewSpacing, @NonNull ImageView icon, @NonNull GFTextView labelText4, @NonNull LinearLayout viewSpacing2, @NonNull GFTextView labelText5, @NonNull LinearLayout viewSpacing3, @NonNull GFTextView keywordText, @NonNull LinearLayout viewSpacing4, @NonNull FlexboxLayout keywordTagContainer, @NonNull GFTextView labelText6, @NonNull LinearLayout viewSpacing5, @NonNull GFTextView labelText7, @NonNull LinearLayout viewSpacing6, @NonNull GFTextView labelText8, @NonNull LinearLayout viewSpacing7, @NonNull GFTextView labelText9, @NonNull LinearLayout viewSpacing8, @NonNull GFTextView labelText10, @NonNull GFTextView labelText11, @NonNull ConstraintLayout footerPanel, @NonNull FlexboxLayout strokeTagContainer, @NonNull GFTextView totalCountText, @NonNull FlexboxLayout teamTagContainer, @NonNull GFTextView teamStrokeCountText) {
        // The 0 registers no observable fields with ViewDataBinding.
        super(bindingComponent, root_, 0);
        this.titleText = titleText;
        this.toptDivider = toptDivider;
        this.labelText1 = labelText1;
        this.durationText = durationText;
        this.iconView = iconView;
        this.bottomDivider = bottomDivider;
        this.labelText2 = labelText2;
        this.separatorView27px = separatorView27px;
        this.contentPanel = contentPanel;
        this.labelText3 = labelText3;
        this.valueText3 = valueText3;
        this.viewSpacing = viewSpacing;
        this.icon = icon;
        this.labelText4 = labelText4;
        this.viewSpacing2 = viewSpacing2;
        this.labelText5 = labelText5;
        this.viewSpacing3 = viewSpacing3;
        this.keywordText = keywordText;
        this.viewSpacing4 = viewSpacing4;
        this.keywordTagContainer = keywordTagContainer;
        this.labelText6 = labelText6;
        this.viewSpacing5 = viewSpacing5;
        this.labelText7 = labelText7;
        this.viewSpacing6 = viewSpacing6;
        this.labelText8 = labelText8;
        this.viewSpacing7 = viewSpacing7;
        this.labelText9 = labelText9;
        this.viewSpacing8 = viewSpacing8;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.footerPanel = footerPanel;
        this.strokeTagContainer = strokeTagContainer;
        this.totalCountText = totalCountText;
        this.teamTagContainer = teamTagContainer;
        this.teamStrokeCountText = teamStrokeCountText;
        // The second names are set from the same parameters, so both fields reference one view:
        // nicknameText is labelText1, label1 durationText, chipLabel2 labelText2, value1
        // valueText3 and chipLabel labelText3. titleText, iconView, contentPanel and footerPanel
        // get no second name.
        this.nicknameText = labelText1;
        this.label1 = durationText;
        this.chipLabel2 = labelText2;
        this.value1 = valueText3;
        this.chipLabel = labelText3;
        this.text1 = totalCountText;
        this.text2 = labelText4;
        this.text3 = labelText5;
        this.text4 = keywordText;
        this.text5 = labelText6;
        this.text6 = labelText7;
        this.text7 = labelText8;
        this.text8 = labelText9;
        this.text9 = teamStrokeCountText;
        this.text10 = labelText10;
        this.text11 = labelText11;
        this.row1 = viewSpacing2;
        this.row2 = viewSpacing3;
        this.row3 = viewSpacing4;
        this.row4 = viewSpacing5;
        this.row5 = viewSpacing6;
        this.row6 = viewSpacing7;
        this.row7 = viewSpacing8;
        this.row8 = viewSpacing;
        this.tagContainer = keywordTagContainer;
        this.chipContainer = strokeTagContainer;
        this.chipContainer2 = teamTagContainer;
        this.icon1 = icon;
        this.divider1 = toptDivider;
        this.divider2 = bottomDivider;
        this.divider3 = separatorView27px;
    }

    /**
     * DataBindingUtil.inflate returns the binding for the given layout, and that result is cast to
     * FullFormBinding without a check; with attachToRoot true the inflated row is added to root.
     */
    public static FullFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_my_note_list_item, root, attachToRoot);
    }
}
