/*
 * Holds the views of a card list item layout and gives several of them a second public name. The
 * constructor stores the views a subclass passes in and copies some into alias fields that point
 * at the same objects. It also fetches five more views from the root with findViewById. The static
 * inflate method inflates the list item layout through DataBindingUtil, which builds the subclass
 * registered for that layout and runs its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractCardItemBinding extends ViewDataBinding {

    /**
     * Constant zero, set in the static initializer below rather than at the declaration.
     */
    public static final int NONE;

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout aiReportPostureProblemDescriptionCauseAndEffectLayout;
    @NonNull
    public final ImageView aiReportPostureProblemDescriptionImage;
    @NonNull
    public final CardView aiReportPostureProblemDescriptionSolutionLayout;
    @NonNull
    public final GFTextView tvTitle;
    @NonNull
    public final GFTextView aiReportPostureProblemDescriptionTip;
    @NonNull
    public final GFTextView tvContent;
    @NonNull
    public final GFTextView tvCaption;
    /**
     * This field and the next four are filled by findViewById in the constructor, not from
     * arguments. Each may be null, because findViewById returns null when the root holds no view
     * with that id.
     */
    public final androidx.constraintlayout.widget.Group aiReportPostureProblemDescriptionMoreGroup;
    public final androidx.constraintlayout.widget.Group aiReportPostureProblemDescriptionStringComponentGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemDescriptionTipLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout aiReportPostureProblemToPracticeContainer;
    public final View practiceThemeIsRequiredClub;
    public final ImageView imgAction;

    static {
        NONE = 0;
    }

    public AbstractCardItemBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                   @NonNull ConstraintLayout clContent,
                                   @NonNull ImageView imgAction, @NonNull CardView clThumbnail,
                                   @NonNull GFTextView tvTitle,
                                   @NonNull GFTextView tvContent,
                                   @NonNull GFTextView tvCaption) {
        // The third argument sizes the base class's table of observed local fields; zero means
        // this binding registers no change listeners.
        super(component, root, 0);
        // These lookups search the whole tree under root, so they can reach views that the
        // subclass's id map does not pass in.
        this.aiReportPostureProblemDescriptionMoreGroup = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_more_group);
        this.aiReportPostureProblemDescriptionStringComponentGroup = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_string_component_group);
        this.aiReportPostureProblemDescriptionTipLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_description_tip_layout);
        this.aiReportPostureProblemToPracticeContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_posture_problem_to_practice_container);
        this.practiceThemeIsRequiredClub = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_theme_is_required_club);
        this.clContent = clContent;
        // Alias: the same ConstraintLayout object as clContent, so visibility or listeners set
        // through either name affect one view. The image and title aliases below work the same
        // way.
        this.aiReportPostureProblemDescriptionCauseAndEffectLayout = this.clContent;
        this.aiReportPostureProblemDescriptionImage = imgAction;
        this.imgAction = imgAction;
        // The card arrives as the clThumbnail argument but is stored only under this solution
        // layout name.
        this.aiReportPostureProblemDescriptionSolutionLayout = clThumbnail;
        this.tvTitle = tvTitle;
        this.aiReportPostureProblemDescriptionTip = this.tvTitle;
        this.tvContent = tvContent;
        this.tvCaption = tvCaption;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. The result is the binding the data binding library maps to
     * view_item_practice_posture_problem_list, cast to this type.
     */
    public static AbstractCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_item_practice_posture_problem_list, root, attachToRoot);
    }
}
