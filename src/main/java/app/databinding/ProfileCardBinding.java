package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Binding for a profile card; the fourth and sixth cards have no icon or value text fields.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final View divider;
    public final GFTextView titleText;
    public final LinearLayout statsRow;
    public final GFTextView firstStatText;
    public final GFTextView secondStatText;
    public final LinearLayout secondStatsRow;
    public final ConstraintLayout firstCard;
    public final ImageView firstIcon;
    public final GFTextView firstValueText;
    public final ConstraintLayout secondCard;
    public final ImageView secondIcon;
    public final GFTextView secondValueText;
    public final ConstraintLayout thirdCard;
    public final ImageView thirdIcon;
    public final GFTextView thirdValueText;
    public final ConstraintLayout fourthCard;
    public final ConstraintLayout fifthCard;
    public final ImageView fifthIcon;
    public final GFTextView fifthValueText;
    public final ConstraintLayout sixthCard;

    /**
     * Argument order must match the fields assigned below; many share a type, so a swap would
     * still compile.
     */
    public ProfileCardBinding(DataBindingComponent bindingComponent, View view, View divider, GFTextView titleText, LinearLayout statsRow, GFTextView firstStatText, GFTextView secondStatText, LinearLayout secondStatsRow, ConstraintLayout firstCard, ImageView firstIcon, GFTextView firstValueText, ConstraintLayout secondCard, ImageView secondIcon, GFTextView secondValueText, ConstraintLayout thirdCard, ImageView thirdIcon, GFTextView thirdValueText, ConstraintLayout fourthCard, ConstraintLayout fifthCard, ImageView fifthIcon, GFTextView fifthValueText, ConstraintLayout sixthCard) {
        super(bindingComponent, view, 0);

        this.divider = divider;
        this.titleText = titleText;
        this.statsRow = statsRow;
        this.firstStatText = firstStatText;
        this.secondStatText = secondStatText;
        this.secondStatsRow = secondStatsRow;
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.firstValueText = firstValueText;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.secondValueText = secondValueText;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
        this.thirdValueText = thirdValueText;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.fifthIcon = fifthIcon;
        this.fifthValueText = fifthValueText;
        this.sixthCard = sixthCard;
    }
}
