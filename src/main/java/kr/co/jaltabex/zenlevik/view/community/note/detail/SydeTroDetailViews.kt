/*
 * Each property here is a getter that returns one view of the binding under a detail-screen name.
 * It reads the binding field on every access, so nothing is cached, and a changed view id only
 * needs the right-hand side edited.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.databinding.CommunityCommentBindingBase

// The note detail screen's views under the names its collectors and listeners use, on the binding
// of activity_community_note_detail.

val CommunityCommentBindingBase.sydeTroDetailCommentList get() = commentList
val CommunityCommentBindingBase.sydeTroDetailErrorLayout get() = errorView
val CommunityCommentBindingBase.sydeTroDetailNestedScrollView get() = scrollView
val CommunityCommentBindingBase.sydeTroDetailCommentInputBox get() = commentInputBox
val CommunityCommentBindingBase.sydeTroDetailCommentInputBoxHideArea get() = scrimView
val CommunityCommentBindingBase.sydeTroDetailCommentStatusLayout get() = replyLayout
/**
 * The subscribe and not-subscribe translate names point at two different views, footerText and
 * retryText, so their visibility can be set independently.
 */
val CommunityCommentBindingBase.sydeTroDetailCommentStatusTranslateSubscribe get() = footerText
val CommunityCommentBindingBase.sydeTroDetailCommentStatusTranslateNotSubscribe get() = retryText
val CommunityCommentBindingBase.sydeTroDetailCommentRefresh get() = bottomRow
val CommunityCommentBindingBase.sydeTroDetailCommentError get() = errorText
val CommunityCommentBindingBase.sydeTroDetailCommentBottomSpace get() = listFooter
val CommunityCommentBindingBase.sydeTroDetailCommentRestrictionTitle get() = emptyTitleText
val CommunityCommentBindingBase.sydeTroDetailPopular get() = titleLabel
