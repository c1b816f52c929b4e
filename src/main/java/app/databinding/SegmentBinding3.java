/*
 * Holds the views of a layout with header, content and footer sections plus a segmented button and
 * a list, passed in by a subclass, and one more view looked up by id. The alias fields reuse the
 * same objects: dailyReportSwingStepDescription is titleText and dailyReportSwingStepTab is
 * segmentedButton, and two more aliases cover contentLayout and footerLayout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;

public abstract class SegmentBinding3 extends ViewDataBinding {
public final ConstraintLayout headerLayout;
public final ConstraintLayout contentLayout;
public final GFTextView titleText;
public final GFTextView dailyReportSwingStepDescription;
public final RecyclerView listView;
public final GFSegmentedButtonV2 dailyReportSwingStepTab;
public final ConstraintLayout footerLayout;
public final GFSegmentedButtonV2 segmentedButton;
    public final android.view.View dailyReportSwingStep;
    // The daily report's swing-step content and no-data layouts, under the names its collectors use.
    public final ConstraintLayout dailyReportSwingStepContentLayout;
    public final ConstraintLayout dailyReportSwingStepNotExistLayout;



    public SegmentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,ConstraintLayout headerLayout,ConstraintLayout contentLayout,GFTextView titleText,RecyclerView listView,ConstraintLayout footerLayout,GFSegmentedButtonV2 segmentedButton
    ) {
        super(bindingComponent, rootView, 0);
        // findViewById runs on rootView before any field is set. It returns null if the id is
        // absent, which leaves only this field null.
        this.dailyReportSwingStep = rootView.findViewById(kr.co.jaltabex.zenlevik.R.id.daily_report_swing_step);
        this.headerLayout = headerLayout;
this.contentLayout = contentLayout;
this.titleText = titleText;
this.dailyReportSwingStepDescription = this.titleText;
this.listView = listView;
// Assigned from the parameter, not from this.segmentedButton, which is still unset at this point.
// Both fields end up holding the same reference.
this.dailyReportSwingStepTab = segmentedButton;
this.footerLayout = footerLayout;
        this.dailyReportSwingStepContentLayout = contentLayout;
        this.dailyReportSwingStepNotExistLayout = footerLayout;
this.segmentedButton = segmentedButton;
    }
}
