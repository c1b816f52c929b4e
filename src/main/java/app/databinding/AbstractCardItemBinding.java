package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Card item holder; NONE is a constant 0 set in a static block.
 */
public abstract class AbstractCardItemBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView imgAction;
    @NonNull
    public final CardView clThumbnail;
    @NonNull
    public final GFTextView tvTitle;
    @NonNull
    public final GFTextView tvContent;
    @NonNull
    public final GFTextView tvCaption;

    static {
        NONE = 0;
    }

    /**
     * clContent may be the layout root itself, as CardItemBinding3 passes slot 0 here.
     */
    public AbstractCardItemBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                   @NonNull ConstraintLayout clContent,
                                   @NonNull ImageView imgAction, @NonNull CardView clThumbnail,
                                   @NonNull GFTextView tvTitle,
                                   @NonNull GFTextView tvContent,
                                   @NonNull GFTextView tvCaption) {
        // No observable fields are tracked for this layout.
        super(component, root, 0);
        this.clContent = clContent;
        this.imgAction = imgAction;
        this.clThumbnail = clThumbnail;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCaption = tvCaption;
    }
}
