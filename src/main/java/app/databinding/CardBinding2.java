/*
 * Holds the views of a card layout. Eleven come from the constructor, and two masking views are
 * found by id on the root view. Three alias fields share their objects with firstRow, secondRow
 * and titleText. ixraToFeedbackLayout holds the summaryLayout argument, so there is no separate
 * summaryLayout field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class CardBinding2 extends ViewDataBinding {
public final LinearLayout firstRow;
public final LinearLayout ixraToDescriptionFeedbackLayout;
public final View divider1;
public final View divider2;
public final LinearLayout secondRow;
public final LinearLayout ixraToDescriptionSolutionLayout;
public final View divider3;
public final View divider4;
public final GFTextView titleText;
public final GFTextView feedbackLabelText;
public final ConstraintLayout ixraToFeedbackLayout;
public final GFTextView labelText;
public final View divider5;
public final View divider6;
    public final android.view.View ixraToDescriptionSolutionLayoutMaskingView;
    public final android.view.View ixraToDescriptionFeedbackLayoutMaskingView;



    public CardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,LinearLayout firstRow,View divider1,View divider2,LinearLayout secondRow,View divider3,View divider4,GFTextView titleText,ConstraintLayout summaryLayout,GFTextView labelText,View divider5,View divider6
    ) {
        super(bindingComponent, rootView, 0);
        // findViewById returns null when the id is absent from this layout, so both masking fields
        // can be null while the others are set.
        this.ixraToDescriptionSolutionLayoutMaskingView = rootView.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_description_solution_layout_masking_view);
        this.ixraToDescriptionFeedbackLayoutMaskingView = rootView.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_description_feedback_layout_masking_view);
        this.firstRow = firstRow;
        // Reads this.firstRow after it has been assigned. Moving this line above the previous one
        // would leave the alias null.
        this.ixraToDescriptionFeedbackLayout = this.firstRow;
this.divider1 = divider1;
this.divider2 = divider2;
this.secondRow = secondRow;
this.ixraToDescriptionSolutionLayout = this.secondRow;
this.divider3 = divider3;
this.divider4 = divider4;
this.titleText = titleText;
this.feedbackLabelText = this.titleText;
this.ixraToFeedbackLayout = summaryLayout;
this.labelText = labelText;
this.divider5 = divider5;
this.divider6 = divider6;
    }
}
