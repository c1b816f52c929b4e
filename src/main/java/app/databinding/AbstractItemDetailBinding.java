package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Detail row holder with eleven views; subclasses must pass them in this exact order.
 */
public abstract class AbstractItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final GFTextView tvItemFirst;
    @NonNull
    public final GFTextView tvItemSecond;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final GFTextView tvSubmitPrice;
    @NonNull
    public final GFTextView tvShots;
    @NonNull
    public final GFTextView tvSubmitDate;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final GFTextView tvOngoing;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Field assignment follows parameter order, so reordering arguments in a subclass silently
     * swaps views of the same type.
     */
    public AbstractItemDetailBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                     @NonNull GFTextView tvItemFirst,
                                     @NonNull GFTextView tvItemSecond,
                                     @NonNull CheckBox checkBox, @NonNull GFTextView tvSubmitPrice,
                                     @NonNull GFTextView tvShots,
                                     @NonNull GFTextView tvSubmitDate,
                                     @NonNull ConstraintLayout llContent,
                                     @NonNull GFTextView tvOngoing, @NonNull ImageView ivPrevious,
                                     @NonNull ImageView ivNext,
                                     @NonNull ConstraintLayout clContent) {
        // No observable fields tracked, so no listeners are registered.
        super(component, root, 0);
        this.tvItemFirst = tvItemFirst;
        this.tvItemSecond = tvItemSecond;
        this.checkBox = checkBox;
        this.tvSubmitPrice = tvSubmitPrice;
        this.tvShots = tvShots;
        this.tvSubmitDate = tvSubmitDate;
        this.llContent = llContent;
        this.tvOngoing = tvOngoing;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.clContent = clContent;
    }
}
