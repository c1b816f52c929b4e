/*
 * Maps community notes and comments to list and comment view items. Each mapping resolves the
 * user's language with Language.fromCode, formats timestamps through DateFormatter, and derives
 * translation flags by comparing the content's language with that user language.
 */
package app.swing.mapper

import app.community.CommunityCommentContent
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import app.community.comment.SydeTroCommentInfoItem
import app.time.DateFormatter
import community.note.CategoryType
import community.note.SydeTroContent
import app.locale.Language
import emoji.CommunityTab

object SwingViewMapper {
    /**
     * A note needs translation only when its language differs from the user's and its description
     * is neither null nor empty.
     */
    fun SydeTroContent.toResultItem(language: app.locale.Language): SydeTroListInfoItem {
        val userLanguage = Language.fromCode(language.code)
        return SydeTroListInfoItem(
            id = noteId,
            nickname = nickname,
            isMyNoteItem = isMyNoteItem,
            isPublicItem = isPublicItem,
            date = DateFormatter.formatIsoLocalPattern(publishedDate),
            userPickedDate = DateFormatter.formatIsoLocalPattern(userPickedDate),
            categoryType = when (categoryType) {
                // The when expression has no else, so every CategoryType value must be mapped here
                // for this to compile.
                CategoryType.REALIZATION -> CommunityTab.REALIZATION
                CategoryType.CHAT -> CommunityTab.CHAT
            },
            isNeedTranslate = languageType != userLanguage && !description.isNullOrEmpty(),
            description = description,
            isHelpfulClicked = isHelpfulClicked,
            helpfulCount = helpfulCount,
            emoticonList = emoticonList,
            isPopular = isPopular,
            commentCount = commentCount,
        )
    }

    fun toPracticeView(
        content: CommunityCommentContent,
        language: app.locale.Language,
    ): SydeTroCommentInfoItem {
        val userLocale = Language.fromCode(language.code)
        // Deleted comments never count as translated, even if their translated language matches
        // the user's.
        val isTranslated = !content.isDeleted && content.translatedLang == userLocale
        val requiresManualTranslate =
            content.originalLang != userLocale && !content.originalComment.isNullOrEmpty()
        // userPickedDate falls back to createdTime when updatedTime is null, and a null original
        // comment becomes an empty string.
        return SydeTroCommentInfoItem(
            communityCommentIdInfo = content.communityCommentIdInfo,
            nickname = content.nickname,
            isMyNoteItem = content.isMyNoteItem,
            isReply = content.isReply,
            date = DateFormatter.formatIsoLocalPattern(content.createdTime),
            userPickedDate = DateFormatter.formatIsoLocalPattern(content.updatedTime ?: content.createdTime),
            isNeedTranslate = requiresManualTranslate,
            translateInfo = SydeTroTranslateInfo(
                isTranslated = isTranslated,
                translatedDescription = content.translatedComment.orEmpty(),
                translateResultCode = if (!isTranslated) {
                    // The result code is 0 when translated, -1 when untranslated but in another
                    // language with text, and 1 otherwise. For example, an undeleted comment whose
                    // translated language is the user's gives code 0 and status 1.
                    if (requiresManualTranslate) -1 else 1
                } else {
                    0
                },
                currentStatus = if (isTranslated) 1 else 0,
            ),
            comment = content.originalComment ?: "",
            emoticonList = content.emoticonList,
            isBlocked = content.isBlocked,
        )
    }
}
