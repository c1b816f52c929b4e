/*
 * Abstract holder for a card row that keeps final references to twelve child views, so callers
 * reach them as fields instead of looking them up by id. A subclass supplies every view through
 * the constructor; CardListItemBindingImpl casts them out of its slot array. The ViewDataBinding
 * base is created with zero observed fields, and it handles rebind scheduling for the subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class CardItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerAdvance;
    public final com.airbnb.lottie.LottieAnimationView iconAdvance;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView infoText1;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final android.widget.ImageView leftCaddieAvatar;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView price;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButtonText;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButton;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButtonText1;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;

    /**
     * Each argument is stored as passed, with no check. Because the fields are final, a null
     * argument leaves its field null for the whole life of the binding.
     */
    public CardItemBinding(DataBindingComponent bindingComponent, View root
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout containerAdvance
        , com.airbnb.lottie.LottieAnimationView iconAdvance
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView infoText1
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.ImageView leftCaddieAvatar
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView price
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButtonText
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButton
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView supportButtonText1
        , kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText
    ) {
        // The 0 tells ViewDataBinding to observe no local fields. This matches
        // CardListItemBindingImpl, whose onFieldChange ignores every change.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.containerAdvance = containerAdvance;
        this.iconAdvance = iconAdvance;
        this.infoText1 = infoText1;
        this.layout = layout;
        this.leftCaddieAvatar = leftCaddieAvatar;
        this.price = price;
        this.subtitleText = subtitleText;
        this.supportButtonText = supportButtonText;
        this.supportButton = supportButton;
        this.supportButtonText1 = supportButtonText1;
        this.titleText = titleText;
    }
}
