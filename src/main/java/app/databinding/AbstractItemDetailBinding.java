/*
 * Holds the views of an item detail layout and lets the same objects be read under a second set of
 * gfDialog names. The constructor stores each passed view, then points each gfDialog alias at one
 * of them: text views at text views and images at images. Two fields, gfDialogTopImageArea and
 * gfDialogCheck, are instead found by id under the root. Subclasses supply the views and the bind
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final GFTextView tvItemFirst;
    @NonNull
    public final GFTextView gfDialogCancel;
    @NonNull
    public final GFTextView tvItemSecond;
    @NonNull
    public final GFTextView gfDialogCenterConfirm;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final android.widget.CheckBox gfDialogCheck;
    @NonNull
    public final GFTextView tvSubmitPrice;
    @NonNull
    public final GFTextView gfDialogConfirm;
    @NonNull
    public final GFTextView tvShots;
    @NonNull
    public final GFTextView gfDialogExplain;
    @NonNull
    public final GFTextView tvSubmitDate;
    @NonNull
    public final GFTextView gfDialogHeadline;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final GFTextView tvOngoing;
    @NonNull
    public final GFTextView gfDialogListVariant;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final ImageView gfDialogTopIcon;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView gfDialogTopImage;
    @NonNull
    public final ConstraintLayout clContent;
    public final android.view.View gfDialogTopImageArea;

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
        super(component, root, 0);
        this.gfDialogTopImageArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_dialog_top_image_area);
        this.tvItemFirst = tvItemFirst;
        // Each alias reads the field just set, so the alias and the original always name the same
        // view object. The pairs are first/cancel, second/center confirm, price/confirm,
        // shots/explain, date/headline, ongoing/list variant, previous/top icon and next/top
        // image.
        this.gfDialogCancel = this.tvItemFirst;
        this.tvItemSecond = tvItemSecond;
        this.gfDialogCenterConfirm = this.tvItemSecond;
        this.checkBox = checkBox;
        // Unlike the other gfDialog names, this is not an alias of checkBox. It comes from
        // findViewById, so it is whatever view under root carries that id, which can differ from
        // the checkBox argument.
        this.gfDialogCheck = root.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_dialog_check);
        this.tvSubmitPrice = tvSubmitPrice;
        this.gfDialogConfirm = this.tvSubmitPrice;
        this.tvShots = tvShots;
        this.gfDialogExplain = this.tvShots;
        this.tvSubmitDate = tvSubmitDate;
        this.gfDialogHeadline = this.tvSubmitDate;
        this.llContent = llContent;
        this.tvOngoing = tvOngoing;
        this.gfDialogListVariant = this.tvOngoing;
        this.ivPrevious = ivPrevious;
        this.gfDialogTopIcon = this.ivPrevious;
        this.ivNext = ivNext;
        this.gfDialogTopImage = this.ivNext;
        this.clContent = clContent;
    }
}
