/*
 * Holds the card layout's views, namely a constraint layout, a card view and a title text view,
 * each stored exactly as passed to the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;

    // views
    public final ConstraintLayout layout;
    public final GFTextView titleView;

    public CardBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout layout, CardView cardView, GFTextView titleView
    ) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.cardView = cardView;
        this.titleView = titleView;
    }


}
