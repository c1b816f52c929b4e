/*
 * Holds references to the views of a row layout and adds no binding logic of its own. The
 * constructor first stores every view argument under a generic field name, then copies all but
 * dividerBottom into a second, longer-named field, so each such pair refers to the same object.
 * One long-named field, sydeTroCommentReportEmoticonDefault, is found by id under the root instead
 * and is null when absent. A static inflate helper creates the binding through DataBindingUtil
 * from the view_community_note_comment_list_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class BaseScoreCardBinding extends ViewDataBinding {
  /**
   * Assigned in the static initializer rather than at its declaration, so it is not a compile-time
   * constant and other classes read the field at run time instead of inlining 0.
   */
  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  @NonNull
  public final GFTextView captionText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final GFTextView actionText;

  @NonNull
  public final LinearLayout badgeRow;

  /**
   * Same object as sydeTroCommentReportTranslateLayout.
   */
  @NonNull
  public final FlexboxLayout chipFlow;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as sydeTroCommentDivider.
   */
  @NonNull
  public final View divider;

  /**
   * The only view argument that is given no second name.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * Same object as sydeTroCommentReplyMargin, typed as a plain View under both names.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final GFTextView extraText;

  @NonNull
  public final GFTextView footerText;

  @NonNull
  public final LinearLayout hintRow;

  @NonNull
  public final GFTextView hintText;

  /**
   * Same object as sydeTroCommentMoreButtonClickArea.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as sydeTroCommentReportTranslateCommentLayout.
   */
  @NonNull
  public final LinearLayout iconRow;

  @NonNull
  public final GFTextView labelText;

  @NonNull
  public final GFTextView primaryText;

  @NonNull
  public final GFTextView secondaryText;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final GFTextView summaryText;

  /**
   * Same object as sydeTroCommentReportEmoticonLayout.
   */
  @NonNull
  public final FlexboxLayout tagFlow;

  @NonNull
  public final GFTextView valueText;

  /**
   * Arguments arrive in a fixed positional order that differs from the field declaration order.
   * Neighbouring LinearLayout and GFTextView arguments share types, so a swap compiles but stores
   * views under the wrong names.
   */
  public BaseScoreCardBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @Nullable LinearLayout titleRow, @Nullable GFTextView primaryText,
      @Nullable GFTextView secondaryText, @Nullable View dividerTop, @Nullable View dividerBottom,
      @Nullable GFTextView captionText, @Nullable View divider, @Nullable GFTextView footerText,
      @Nullable LinearLayout iconRow, @Nullable ImageView iconImage,
      @Nullable GFTextView valueText, @Nullable LinearLayout detailRow,
      @Nullable GFTextView detailText, @Nullable LinearLayout summaryRow,
      @Nullable GFTextView summaryText, @Nullable LinearLayout badgeRow,
      @Nullable FlexboxLayout tagFlow, @Nullable GFTextView tagText,
      @Nullable LinearLayout actionRow, @Nullable GFTextView actionText,
      @Nullable LinearLayout extraRow, @Nullable GFTextView extraText,
      @Nullable LinearLayout hintRow, @Nullable GFTextView hintText,
      @Nullable GFTextView labelText, @Nullable ConstraintLayout contentLayout,
      @Nullable FlexboxLayout chipFlow) {
    // No observable local fields are registered, so nothing here can mark the binding dirty.
    super(_bindingComponent, _root, 0);
    this.titleRow = titleRow;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.captionText = captionText;
    this.divider = divider;
    this.footerText = footerText;
    this.iconRow = iconRow;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.detailRow = detailRow;
    this.detailText = detailText;
    this.summaryRow = summaryRow;
    this.summaryText = summaryText;
    this.badgeRow = badgeRow;
    this.tagFlow = tagFlow;
    this.tagText = tagText;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.extraRow = extraRow;
    this.extraText = extraText;
    this.hintRow = hintRow;
    this.hintText = hintText;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.chipFlow = chipFlow;
        // Second pass: each long name below copies an argument already stored above, so both names
        // hold the same object. The pairing follows no name pattern; for example, detailRow
        // becomes sydeTroCommentReportEmoticonExclamationCountLayout and labelText becomes
        // sydeTroCommentReportTranslateByAiComment. Check this list before reusing a generic
        // field.
        this.sydeTroCommentReportEmoticonCryingCountLayout = titleRow;
        this.sydeTroCommentReportEmoticonCryingCount = primaryText;
        this.sydeTroCommentReportEmoticonExclamationCountLayout = detailRow;
        this.sydeTroCommentReportEmoticonExclamationCount = detailText;
        this.sydeTroCommentReportEmoticonFireCountLayout = summaryRow;
        this.sydeTroCommentReportEmoticonFireCount = summaryText;
        this.sydeTroCommentReportEmoticonGolfigiCountLayout = badgeRow;
        this.sydeTroCommentReportEmoticonGolfigiCount = tagText;
        this.sydeTroCommentReportEmoticonLayout = tagFlow;
        this.sydeTroCommentReportEmoticonQuestionCountLayout = actionRow;
        this.sydeTroCommentReportEmoticonQuestionCount = actionText;
        this.sydeTroCommentReportEmoticonSmileCountLayout = extraRow;
        this.sydeTroCommentReportEmoticonSmileCount = extraText;
        this.sydeTroCommentReportEmoticonThumbsUpCountLayout = hintRow;
        this.sydeTroCommentReportEmoticonThumbsUpCount = hintText;
        this.itemSydeTroDetailCommentNickname = secondaryText;
        this.itemSydeTroDetailCommentDate = captionText;
        this.itemSydeTroDetailCommentContent = valueText;
        this.itemSydeTroDetailCommentTranslateOriginalShow = footerText;
        this.sydeTroCommentReportTranslateByAiComment = labelText;
        this.sydeTroCommentDivider = divider;
        this.sydeTroCommentReplyMargin = dividerTop;
        this.sydeTroCommentMoreButtonClickArea = iconImage;
        // Not taken from any argument but looked up by id under _root. It is null if the inflated
        // layout has no such view, and a view of another class there fails the cast with
        // ClassCastException.
        this.sydeTroCommentReportEmoticonDefault = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.syde_tro_comment_report_emoticon_default);
        this.sydeTroCommentCommentLayout = contentLayout;
        this.sydeTroCommentReportTranslateCommentLayout = iconRow;
        this.sydeTroCommentReportTranslateLayout = chipFlow;
  }

  /**
   * Final fields declared after the constructor are still assigned by it, since Java places no
   * order on field declarations relative to constructors.
   */
  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final GFTextView tagText;

  @NonNull
  public final GFTextView detailText;
    // The comment row's names for the same views (CommentListAdapter, view_community_note_comment_list_item).
    public final LinearLayout sydeTroCommentReportEmoticonCryingCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonCryingCount;
    public final LinearLayout sydeTroCommentReportEmoticonExclamationCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonExclamationCount;
    public final LinearLayout sydeTroCommentReportEmoticonFireCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonFireCount;
    public final LinearLayout sydeTroCommentReportEmoticonGolfigiCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonGolfigiCount;
    public final FlexboxLayout sydeTroCommentReportEmoticonLayout;
    public final LinearLayout sydeTroCommentReportEmoticonQuestionCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonQuestionCount;
    public final LinearLayout sydeTroCommentReportEmoticonSmileCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonSmileCount;
    public final LinearLayout sydeTroCommentReportEmoticonThumbsUpCountLayout;
    public final GFTextView sydeTroCommentReportEmoticonThumbsUpCount;
    public final GFTextView itemSydeTroDetailCommentNickname;
    public final GFTextView itemSydeTroDetailCommentDate;
    public final GFTextView itemSydeTroDetailCommentContent;
    public final GFTextView itemSydeTroDetailCommentTranslateOriginalShow;
    public final GFTextView sydeTroCommentReportTranslateByAiComment;
    public final View sydeTroCommentDivider;
    public final View sydeTroCommentReplyMargin;
    public final ImageView sydeTroCommentMoreButtonClickArea;
    /**
     * The one long-named field that shares no object with a generic field.
     */
    public final ImageView sydeTroCommentReportEmoticonDefault;
    public final ConstraintLayout sydeTroCommentCommentLayout;
    public final LinearLayout sydeTroCommentReportTranslateCommentLayout;
    public final FlexboxLayout sydeTroCommentReportTranslateLayout;

    /**
     * Inflates the named layout through DataBindingUtil and returns its binding. The generic
     * return type casts the result to BaseScoreCardBinding, so a layout whose generated binding is
     * another class throws ClassCastException. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static BaseScoreCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_list_item, root, attachToRoot);
    }
}
