package emoji

import kr.co.jaltabex.zenlevik.R

/**
 * Category of a community note: a realization (swing insight) or a chat post; NONE before one is
 * picked. The category dialog selects by ordinal (1 the first choice, 2 the second), so the order
 * is NONE, REALIZATION, CHAT. [labelResId] is the name shown for it.
 */
enum class CommunityTab(val labelResId: Int) {
    NONE(R.string.community_category_none),
    REALIZATION(R.string.community_notice),
    CHAT(R.string.note_rhythm),
    ;
}
