/*
 * Exposes the views of a sheet built from card layouts, icons and text rows, plus an overlay with
 * previous, skip and page-text controls. Most fields come from constructor arguments, and several
 * are a second name for a view already stored. Eight views are looked up in the root by id and
 * stay null where the layout lacks that id. The static inflate builds the binding registered for
 * the report-more bottom sheet layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final View divider;
    /**
     * Alias of divider; both point at one view.
     */
    public final View altaTiaBottomSheetCancel;
    public final GFTextView titleText;
    /**
     * Alias of titleText.
     */
    public final GFTextView altaTiaBottomSheetDelete;
    public final LinearLayout statsRow;
    public final GFTextView altaTiaBottomSheetDeleteText;
    public final GFTextView altaTiaBottomSheetDownload;
    public final LinearLayout secondStatsRow;
    public final ConstraintLayout firstCard;
    public final ImageView altaTiaBottomSheetDownloadIcon;
    public final GFTextView altaTiaBottomSheetDownloadText;
    public final ConstraintLayout secondCard;
    public final ImageView secondIcon;
    /**
     * Alias of secondIcon.
     */
    public final ImageView altaTiaBottomSheetExcludeIcon;
    public final GFTextView altaTiaBottomSheetExcludeText;
    public final ConstraintLayout thirdCard;
    public final ImageView altaTiaBottomSheetLanmeZoIcon;
    public final GFTextView altaTiaBottomSheetLanmeZoText;
    public final ConstraintLayout fourthCard;
    public final ConstraintLayout fifthCard;
    public final ImageView altaTiaBottomSheetReport;
    public final GFTextView secondText;
    public final ConstraintLayout sixthCard;
    public final android.widget.ImageView altaTiaBottomSheetDeleteIcon;
    public final android.view.View altaTiaBottomSheetExclude;
    public final android.view.View altaTiaBottomSheetLanmeZo;
    public final android.view.View altaTiaBottomSheetBlockTouchArea;
    public final ConstraintLayout altaTiaBottomSheetCoachMark;
    public final android.view.View altaTiaBottomSheetCoachMarkPrevButton;
    public final android.view.View altaTiaBottomSheetCoachMarkSkipButton;
    public final GFTextView altaTiaBottomSheetCoachMarkPageText;

    /**
     * Several arguments are stored under other names. firstStatText becomes
     * altaTiaBottomSheetDeleteText and secondStatText becomes altaTiaBottomSheetDownload.
     * firstIcon and firstValueText become the Download icon and text, and thirdIcon and
     * thirdValueText the LanmeZo icon and text. fifthIcon becomes altaTiaBottomSheetReport and
     * fifthValueText becomes secondText.
     */
    public ProfileCardBinding(DataBindingComponent bindingComponent, View view, View divider, GFTextView titleText, LinearLayout statsRow, GFTextView firstStatText, GFTextView secondStatText, LinearLayout secondStatsRow, ConstraintLayout firstCard, ImageView firstIcon, GFTextView firstValueText, ConstraintLayout secondCard, ImageView secondIcon, GFTextView secondValueText, ConstraintLayout thirdCard, ImageView thirdIcon, GFTextView thirdValueText, ConstraintLayout fourthCard, ConstraintLayout fifthCard, ImageView fifthIcon, GFTextView fifthValueText, ConstraintLayout sixthCard) {
        super(bindingComponent, view, 0);
        // Each lookup searches the root and its descendants, and a missing id yields null. For the
        // ImageView, ConstraintLayout and GFTextView fields, a view of another type fails the cast
        // on assignment.
        this.altaTiaBottomSheetDeleteIcon = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_delete_icon);
        this.altaTiaBottomSheetExclude = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_exclude);
        this.altaTiaBottomSheetLanmeZo = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_lanme_zo);
        this.altaTiaBottomSheetBlockTouchArea = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_block_touch_area);
        this.altaTiaBottomSheetCoachMark = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_coach_mark);
        this.altaTiaBottomSheetCoachMarkPrevButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_coach_mark_prev_button);
        this.altaTiaBottomSheetCoachMarkSkipButton = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_coach_mark_skip_button);
        this.altaTiaBottomSheetCoachMarkPageText = view.findViewById(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_coach_mark_page_text);

        this.divider = divider;
        // Read back from the field just set, so it aliases divider.
        this.altaTiaBottomSheetCancel = this.divider;
        this.titleText = titleText;
        this.altaTiaBottomSheetDelete = this.titleText;
        this.statsRow = statsRow;
        this.altaTiaBottomSheetDeleteText = firstStatText;
        this.altaTiaBottomSheetDownload = secondStatText;
        this.secondStatsRow = secondStatsRow;
        this.firstCard = firstCard;
        this.altaTiaBottomSheetDownloadIcon = firstIcon;
        this.altaTiaBottomSheetDownloadText = firstValueText;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.altaTiaBottomSheetExcludeIcon = this.secondIcon;
        this.altaTiaBottomSheetExcludeText = secondValueText;
        this.thirdCard = thirdCard;
        this.altaTiaBottomSheetLanmeZoIcon = thirdIcon;
        this.altaTiaBottomSheetLanmeZoText = thirdValueText;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.altaTiaBottomSheetReport = fifthIcon;
        this.secondText = fifthValueText;
        this.sixthCard = sixthCard;
    }

    public static ProfileCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type comes from the layout, not from this method. It must be a
        // ProfileCardBinding for the return to succeed.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_report_more_bottom_sheet, root, attachToRoot);
    }
}
