/*
 * Abstract binding for a list that can show a message, an empty-state layout, an error template, a
 * loading animation or the list itself. The constructor stores three views under two names each by
 * copying contentLayout, loadingAnimation and listView into a second field. One more layout is
 * found on root by id instead of being passed in. Zero observed fields are registered with the
 * base class.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;

public abstract class ListErrorBindingBase extends ViewDataBinding {
  public final GFTextView messageView;

  public final ConstraintLayout contentLayout;
  public final ConstraintLayout communityMyNoteEmptyLayout;

  public final GFErrorTemplate errorView;

  public final LottieAnimationView loadingAnimation;
  public final LottieAnimationView communityMyNoteGolfAnimationLoadingLottieView;

  public final RecyclerView listView;
  public final RecyclerView communityMyNoteList;
    public final androidx.constraintlayout.widget.ConstraintLayout communityMyNoteErrorLayout;

  public ListErrorBindingBase(DataBindingComponent bindingComponent, View root,
      GFTextView messageView, ConstraintLayout contentLayout, GFErrorTemplate errorView,
      LottieAnimationView loadingAnimation, RecyclerView listView) {
    super(bindingComponent, root, 0);
        // This can run first because it needs only root, and it yields null when the inflated tree
        // has no view with this id.
        this.communityMyNoteErrorLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.community_my_note_error_layout);
    this.messageView = messageView;
    this.contentLayout = contentLayout;
    this.communityMyNoteEmptyLayout = this.contentLayout;
    this.errorView = errorView;
    this.loadingAnimation = loadingAnimation;
    this.communityMyNoteGolfAnimationLoadingLottieView = this.loadingAnimation;
    this.listView = listView;
    this.communityMyNoteList = this.listView;
  }
}
