/*
 * Holds the views of a label row for ViewDataBinding subclasses and exposes some of them under a
 * second name. The second names for titleText, labelText and valueText point at the very same
 * objects, while practiceIxraToFeedbackTempoItemResult is looked up separately under the root by
 * resource id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class LabelBindingBase extends ViewDataBinding {
    public final GFTextView titleText;
    public final GFTextView practiceIxraToFeedbackTempoComment;

    public final ImageView icon;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView practiceIxraToFeedbackTempoItemResult;

    public final ConstraintLayout layout;

    public final GFTextView labelText;
    public final GFTextView practiceIxraToFeedbackTempoItemTime;

    public final GFTextView valueText;
    public final GFTextView practiceIxraToFeedbackTempoItemTitle;

    public final GFTextView hintText;

    public LabelBindingBase(DataBindingComponent _bindingComponent, View _root, GFTextView titleText, ImageView icon,
            ConstraintLayout layout, GFTextView labelText, GFTextView valueText, GFTextView hintText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        // Reads this.titleText, so it has to stay below the line that assigns it; Java rejects
        // reading a blank final field before it is assigned.
        this.practiceIxraToFeedbackTempoComment = this.titleText;
        this.icon = icon;
        // findViewById returns null when root has no view with this id, so this field can be null.
        this.practiceIxraToFeedbackTempoItemResult = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_tempo_item_result);
        this.layout = layout;
        this.labelText = labelText;
        this.practiceIxraToFeedbackTempoItemTime = this.labelText;
        this.valueText = valueText;
        this.practiceIxraToFeedbackTempoItemTitle = this.valueText;
        this.hintText = hintText;
    }
}
