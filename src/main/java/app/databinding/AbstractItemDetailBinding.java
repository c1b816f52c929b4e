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
    public final GFTextView gfDialogCancel;
    @NonNull
    public final GFTextView gfDialogCenterConfirm;
    @NonNull
    public final CheckBox gfDialogCheck;
    @NonNull
    public final GFTextView gfDialogConfirm;
    @NonNull
    public final GFTextView gfDialogExplain;
    @NonNull
    public final GFTextView gfDialogHeadline;
    @NonNull
    public final ConstraintLayout gfDialogListVariant;
    @NonNull
    public final GFTextView tvOngoing;
    @NonNull
    public final ImageView gfDialogTopIcon;
    @NonNull
    public final ImageView gfDialogTopImage;
    @NonNull
    public final ConstraintLayout gfDialogTopImageArea;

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
        this.gfDialogCancel = tvItemFirst;
        this.gfDialogCenterConfirm = tvItemSecond;
        this.gfDialogCheck = checkBox;
        this.gfDialogConfirm = tvSubmitPrice;
        this.gfDialogExplain = tvShots;
        this.gfDialogHeadline = tvSubmitDate;
        this.gfDialogListVariant = llContent;
        this.tvOngoing = tvOngoing;
        this.gfDialogTopIcon = ivPrevious;
        this.gfDialogTopImage = ivNext;
        this.gfDialogTopImageArea = clContent;
    }
}
