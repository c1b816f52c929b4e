/*
 * One page of comment contents, plus whether another page follows.
 */
package app.community

/**
 * Both defaults give an empty final page.
 */
data class CommunityCommentContentList(
    val hasNext: Boolean = false,
    val contentList: List<CommunityCommentContent> = listOf()
)
