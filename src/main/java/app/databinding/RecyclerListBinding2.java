/*
 * Keeps five views of a list screen: a background, a title, a content layout, a RecyclerView and a
 * text shown for an empty list. The constructor stores each argument under the field of the same
 * name. The class is abstract and tracks no observable fields, so a subclass supplies any binding
 * behaviour.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerListBinding2 extends ViewDataBinding  {

    @NonNull
    public final android.view.View viewBackground;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textEmpty;

    /**
     * textTitle and textEmpty are neighbouring parameters of the same type, so passing them
     * swapped compiles and exchanges the two fields.
     */
    public RecyclerListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    , @NonNull android.view.View viewBackground
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitle
    , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent
    , @NonNull androidx.recyclerview.widget.RecyclerView recyclerList
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textEmpty) {
        super(bindingComponent, root, 0);
        this.viewBackground = viewBackground;
        this.textTitle = textTitle;
        this.layoutContent = layoutContent;
        this.recyclerList = recyclerList;
        this.textEmpty = textEmpty;
    }

}
