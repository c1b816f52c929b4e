/*
 * Keeps direct references to the views of a grid layout: eight images and nine layouts named first
 * to ninth, plus a set of quick-button views. Most views arrive as constructor arguments, and
 * seven quick-button views are looked up under root by id. Several quick-button fields are not
 * separate views but second names for the numbered images, so both names reach the same object.
 * The class is abstract and tracks no observable fields, so any binding behaviour lives in a
 * subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageGridBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonAddressClickArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    @NonNull
    public final android.view.View postureCompareStepQuickButtonBackSwing;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonBackSwingClickArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
    @NonNull
    public final android.widget.ImageView imageFourth;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonDownSwing;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    @NonNull
    public final android.widget.ImageView imageFifth;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonDownSwingClickArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFifth;
    @NonNull
    public final android.widget.ImageView imageSixth;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonFinish;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSixth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSeventh;
    @NonNull
    public final android.widget.ImageView imageSeventh;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonFinishClickArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEighth;
    @NonNull
    public final android.widget.ImageView imageEighth;
    @NonNull
    public final android.widget.ImageView postureCompareStepQuickButtonFollowThrough;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNinth;
    public final android.view.View postureCompareStepQuickButtonFollowThroughClickArea;
    public final android.view.View postureCompareStepQuickButtonImpact;
    public final android.view.View postureCompareStepQuickButtonImpactClickArea;
    public final android.view.View postureCompareStepQuickButtonTakeAway;
    public final android.view.View postureCompareStepQuickButtonTakeAwayClickArea;
    public final android.view.View postureCompareStepQuickButtonTop;
    public final android.view.View postureCompareStepQuickButtonTopClickArea;

    /**
     * Callers must pass arguments in exactly this order. Image and layout parameters mostly
     * alternate, but layoutSixth and layoutSeventh sit next to each other with the same type, so
     * swapping them would compile and silently cross the two fields.
     */
    public ImageGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    , @NonNull android.widget.ImageView imageFirst
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFirst
    , @NonNull android.widget.ImageView imageSecond
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSecond
    , @NonNull android.view.View viewDivider
    , @NonNull android.widget.ImageView imageThird
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutThird
    , @NonNull android.widget.ImageView imageFourth
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFourth
    , @NonNull android.widget.ImageView imageFifth
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFifth
    , @NonNull android.widget.ImageView imageSixth
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSixth
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSeventh
    , @NonNull android.widget.ImageView imageSeventh
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutEighth
    , @NonNull android.widget.ImageView imageEighth
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutNinth) {
        // A local field count of zero means the binding registers no observable objects for change
        // notification.
        super(bindingComponent, root, 0);
        // The id lookups run before the argument assignments, but neither step depends on the
        // other. Each lookup searches root's subtree and gives null on a miss.
        this.postureCompareStepQuickButtonFollowThroughClickArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_follow_through_click_area);
        this.postureCompareStepQuickButtonImpact = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_impact);
        this.postureCompareStepQuickButtonImpactClickArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_impact_click_area);
        this.postureCompareStepQuickButtonTakeAway = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_take_away);
        this.postureCompareStepQuickButtonTakeAwayClickArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_take_away_click_area);
        this.postureCompareStepQuickButtonTop = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_top);
        this.postureCompareStepQuickButtonTopClickArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_step_quick_button_top_click_area);
        this.imageFirst = imageFirst;
        // Each alias reads a field through this after that field is assigned. Reading a blank
        // final field through this before it is assigned does not compile, so each alias line must
        // stay below its source line.
        this.postureCompareStepQuickButtonAddress = this.imageFirst;
        this.layoutFirst = layoutFirst;
        this.imageSecond = imageSecond;
        this.postureCompareStepQuickButtonAddressClickArea = this.imageSecond;
        this.layoutSecond = layoutSecond;
        this.postureCompareStepQuickButtonBackSwing = viewDivider;
        this.imageThird = imageThird;
        this.postureCompareStepQuickButtonBackSwingClickArea = this.imageThird;
        this.layoutThird = layoutThird;
        this.imageFourth = imageFourth;
        this.postureCompareStepQuickButtonDownSwing = this.imageFourth;
        this.layoutFourth = layoutFourth;
        this.imageFifth = imageFifth;
        this.postureCompareStepQuickButtonDownSwingClickArea = this.imageFifth;
        this.layoutFifth = layoutFifth;
        this.imageSixth = imageSixth;
        this.postureCompareStepQuickButtonFinish = this.imageSixth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.imageSeventh = imageSeventh;
        this.postureCompareStepQuickButtonFinishClickArea = this.imageSeventh;
        this.layoutEighth = layoutEighth;
        this.imageEighth = imageEighth;
        this.postureCompareStepQuickButtonFollowThrough = this.imageEighth;
        this.layoutNinth = layoutNinth;
    }

}
