/*
 * Serializable holder pairing a comment's id info with ownership and translation flags; every
 * field has a default.
 */
package app.model.community

import app.community.CommunityCommentIdInfo
import java.io.Serializable

data class CommunityCommentMoreInfo(
    val commentIdInfo: CommunityCommentIdInfo = CommunityCommentIdInfo(),
    val isMyComment: Boolean = false,
    val isNeedTranslate: Boolean = false,
    val isTranslated: Boolean = false
) : Serializable
