/*
 * Keeps a list screen's views: a GFTextView, a container layout, an error template, a Lottie
 * animation view and a RecyclerView. Three of these also get a second field name that points at
 * the same object. All but one view come from the subclass's arguments; the remaining layout is
 * looked up by id in the root view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListErrorBinding extends ViewDataBinding {

    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView emptyText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout coachUserWriteNoteListEmptyLayout;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final com.airbnb.lottie.LottieAnimationView coachUserWriteNoteListLoadingLottieView;
    public final RecyclerView recyclerView;
    public final RecyclerView coachUserWriteNoteListRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout coachUserWriteNoteListErrorLayout;

    public ListErrorBinding(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView emptyText, androidx.constraintlayout.widget.ConstraintLayout container, kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate, com.airbnb.lottie.LottieAnimationView animation, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        // This runs after super(), against the root View parameter. findViewById searches root and
        // its children and gives null when no view has this id, so this field can be null.
        this.coachUserWriteNoteListErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_user_write_note_list_error_layout);
        this.emptyText = emptyText;
        this.container = container;
        // The alias reads the field assigned just before, so it must stay after that line. Both
        // names refer to one view, so a change made through either shows through both.
        this.coachUserWriteNoteListEmptyLayout = this.container;
        this.errorTemplate = errorTemplate;
        this.animation = animation;
        this.coachUserWriteNoteListLoadingLottieView = this.animation;
        this.recyclerView = recyclerView;
        this.coachUserWriteNoteListRecyclerView = this.recyclerView;
    }

}
