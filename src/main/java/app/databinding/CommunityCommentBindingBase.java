/*
 * Holds typed references to the views of a community comment screen, so callers can reach each
 * view without looking it up by id. A subclass resolves the views and passes them to the
 * constructor. The constructor stores each one in a final field and hands the binding component
 * and root view up to ViewDataBinding. No observable fields are tracked and no binding logic is
 * defined here, so data reaches the screen only when code writes to these fields. Each field is
 * set once during construction and is never reassigned.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox;

/**
 * Abstract because ViewDataBinding's executeBindings and its other callbacks must come from a
 * concrete subclass; this class only fixes which views exist and what type each one has.
 */
public abstract class CommunityCommentBindingBase extends ViewDataBinding {

    public final GFTextView headerTitle;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView counterText;

    public final CommunityCommentInputBox commentInputBox;
    /**
     * A second name for the comment input view, filled from the same constructor argument as
     * commentInputBox.
     */
    public final CommunityCommentInputBox commentInputView;

    public final View commentInputDivider;

    public final View replyDivider;

    public final View listFooter;

    /**
     * Nothing here attaches an adapter or a layout manager to this list, so the code using the
     * binding must set both before any rows can appear.
     */
    public final RecyclerView commentList;

    public final View scrimView;

    public final Button submitButton;

    public final GFTextView sendCountText;

    public final ConstraintLayout composerLayout;

    public final GFTextView replyCountText;

    public final ConstraintLayout replyLayout;

    public final GFTextView authorText;

    public final GFTextView dateText;

    public final GFTextView likeCountText;

    public final GFTextView viewCountText;

    public final LinearLayout imageRow;

    public final ImageView avatarImage;

    public final GFTextView titleLabel;

    public final LinearLayout tagRow;

    public final GFTextView tagText;

    public final LinearLayout categoryRow;

    public final GFTextView categoryText;

    public final LinearLayout attachmentRow;

    public final FlexboxLayout tagFlexLayout;

    public final GFTextView tagCountText;

    public final LinearLayout reactionRow;

    public final GFTextView reactionText;

    public final LinearLayout shareRow;

    public final GFTextView shareText;

    public final LinearLayout reportRow;

    public final GFErrorTemplate errorView;

    public final GFTextView errorText;

    public final LinearLayout bottomRow;

    public final ConstraintLayout contentLayout;

    /**
     * This class neither starts nor stops the animation, so the code that shows the loading state
     * must do that itself.
     */
    public final LottieAnimationView loadingAnimation;

    public final View loadingOverlay;

    public final ConstraintLayout emptyLayout;

    /* 상단 네비게이션 바 */
    public final GFNavigationTop navigationBar;

    public final NestedScrollView scrollView;

    public final GFTextView emptyTitleText;

    public final GFTextView emptyMessageText;

    public final GFTextView retryText;

    public final GFTextView footerText;

    public final GFSnackBar snackBar;

    public final GFTextView snackBarText;

    public final LinearLayout bottomSheetRow;

    public final View bottomSheetDivider;

    public final ConstraintLayout bottomSheetLayout;

    /**
     * The 52 view parameters are positional and many share the type GFTextView, so swapping two of
     * them still compiles but stores the wrong view in a field.
     */
    public CommunityCommentBindingBase(DataBindingComponent component, View rootView,
        GFTextView headerTitle,
        View topDivider,
        View bottomDivider,
        TextView counterText,
        CommunityCommentInputBox commentInputBox,
        View commentInputDivider,
        View replyDivider,
        View listFooter,
        RecyclerView commentList,
        View scrimView,
        Button submitButton,
        GFTextView sendCountText,
        ConstraintLayout composerLayout,
        GFTextView replyCountText,
        ConstraintLayout replyLayout,
        GFTextView authorText,
        GFTextView dateText,
        GFTextView likeCountText,
        GFTextView viewCountText,
        LinearLayout imageRow,
        ImageView avatarImage,
        GFTextView titleLabel,
        LinearLayout tagRow,
        GFTextView tagText,
        LinearLayout categoryRow,
        GFTextView categoryText,
        LinearLayout attachmentRow,
        FlexboxLayout tagFlexLayout,
        GFTextView tagCountText,
        LinearLayout reactionRow,
        GFTextView reactionText,
        LinearLayout shareRow,
        GFTextView shareText,
        LinearLayout reportRow,
        GFErrorTemplate errorView,
        GFTextView errorText,
        LinearLayout bottomRow,
        ConstraintLayout contentLayout,
        LottieAnimationView loadingAnimation,
        View loadingOverlay,
        ConstraintLayout emptyLayout,
        GFNavigationTop navigationBar,
        NestedScrollView scrollView,
        GFTextView emptyTitleText,
        GFTextView emptyMessageText,
        GFTextView retryText,
        GFTextView footerText,
        GFSnackBar snackBar,
        GFTextView snackBarText,
        LinearLayout bottomSheetRow,
        View bottomSheetDivider,
        ConstraintLayout bottomSheetLayout) {
        // The 0 is ViewDataBinding's local field count, so this base watches no observable
        // objects.
        super(component, rootView, 0);
        this.headerTitle = headerTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.counterText = counterText;
        this.commentInputBox = commentInputBox;
        // commentInputView also receives the commentInputBox argument, so both fields name one and
        // the same view object.
        this.commentInputView = commentInputBox;
        this.commentInputDivider = commentInputDivider;
        this.replyDivider = replyDivider;
        this.listFooter = listFooter;
        this.commentList = commentList;
        this.scrimView = scrimView;
        this.submitButton = submitButton;
        this.sendCountText = sendCountText;
        this.composerLayout = composerLayout;
        this.replyCountText = replyCountText;
        this.replyLayout = replyLayout;
        this.authorText = authorText;
        this.dateText = dateText;
        this.likeCountText = likeCountText;
        this.viewCountText = viewCountText;
        this.imageRow = imageRow;
        this.avatarImage = avatarImage;
        this.titleLabel = titleLabel;
        this.tagRow = tagRow;
        this.tagText = tagText;
        this.categoryRow = categoryRow;
        this.categoryText = categoryText;
        this.attachmentRow = attachmentRow;
        this.tagFlexLayout = tagFlexLayout;
        this.tagCountText = tagCountText;
        this.reactionRow = reactionRow;
        this.reactionText = reactionText;
        this.shareRow = shareRow;
        this.shareText = shareText;
        this.reportRow = reportRow;
        this.errorView = errorView;
        this.errorText = errorText;
        this.bottomRow = bottomRow;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.loadingOverlay = loadingOverlay;
        this.emptyLayout = emptyLayout;
        this.navigationBar = navigationBar;
        this.scrollView = scrollView;
        this.emptyTitleText = emptyTitleText;
        this.emptyMessageText = emptyMessageText;
        this.retryText = retryText;
        this.footerText = footerText;
        this.snackBar = snackBar;
        this.snackBarText = snackBarText;
        this.bottomSheetRow = bottomSheetRow;
        this.bottomSheetDivider = bottomSheetDivider;
        this.bottomSheetLayout = bottomSheetLayout;
    }
}
