/*
 * Retrofit declarations for the community feed: paged note lists, single notes, comments and
 * replies, plus create, edit, delete, bookmark, reaction and report calls. Resources nest as note,
 * then comment, then reply, so every comment- or reply-level call carries the ids of all its
 * parents in the path. Note creation, edit and deletion instead go through a user-scoped path with
 * a String user id. Paged calls take a nullable cursorId that Retrofit drops from the URL when
 * null, and comment and reply edits reuse the body type used to create them.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityReplyCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.ReplyCommentRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note.CommunityCommentContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroBookmarkRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroModifyRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroRegisterRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReportRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityApi {

    /**
     * Popular notes with cursor paging: size caps the page, a null cursorId is omitted, and
     * cursorDirection is a free string passed through unchanged.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("community/popular")
    @Headers("Content-Type: application/json")
    suspend fun getPopularNoteContentList(
        @Query("size") size: Int,
        @Query("cursorId") cursorId: Long?,
        @Query("cursorDirection") cursorDirection: String,
    ): Response<SydeTroContentListDTO?>


    /**
     * Thread list; unlike cursorId, own is never omitted and always goes out as true or false.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("community/threads")
    @Headers("Content-Type: application/json")
    suspend fun getSydeTroContentList(
        @Query("cursorId") cursorId: Long?,
        @Query("own") own: Boolean,
    ): Response<SydeTroContentListDTO?>

    /**
     * Fetches one note; a null textOnly is left out of the query, while lang is required on every
     * call.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("thread/notes/{note-id}")
    @Headers("Content-Type: application/json")
    suspend fun getSydeTroContent(
        @Path("note-id") noteId: Long,
        @Query("textOnly") textOnly: Boolean?,
        @Query("lang") lang: String,
    ): Response<SydeTroContentDTO>

    /**
     * Comments of one note; includeReplies defaults to true, and contentIds travels as a single
     * query value, so several ids must already be joined into one string by the caller.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("thread/notes/{note-id}/comments")
    @Headers("Content-Type: application/json")
    suspend fun getCommunityCommentList(
        @Path("note-id") noteId: Long,
        @Query("size") size: Int,
        @Query("cursorId") cursorId: Long?,
        @Query("cursorDirection") cursorDirection: String,
        @Query("includeReplies") includeReplies: Boolean = true,
        @Query("lang") lang: String,
        @Query("contentIds") contentIds: String,
    ): Response<CommunityCommentContentListDTO>

    /**
     * Single comment lookup by note and comment id; unlike most calls here it declares no
     * Content-Type header.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("thread/notes/{note-id}/comments/{comment-id}")
    suspend fun getCommunityContentComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Query("lang") lang: String,
    ): Response<CommunityCommentContentDetailDTO>

    /**
     * Single reply lookup, addressed by note, comment and reply ids together.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("thread/notes/{note-id}/comments/{comment-id}/replies/{reply-id}")
    @Headers("Content-Type: application/json")
    suspend fun getCommunityContentReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Path("reply-id") replyId: Long,
        @Query("lang") lang: String,
    ): Response<CommunityReplyCommentContentDetailDTO>

    /**
     * Creates a comment under a note; the body is serialized by the converter the Retrofit
     * instance was built with.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments")
    @Headers("Content-Type: application/json")
    suspend fun registerCommunityComment(
        @Path("note-id") noteId: Long,
        @Body request: CommunityCommentRegisterRequest,
    ): Response<CommentRegisterResultDTO>

    /**
     * Creates a reply under a comment, reusing the comment request type but returning a
     * reply-specific result.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments/{comment-id}/replies")
    @Headers("Content-Type: application/json")
    suspend fun registerCommunityReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Body request: CommunityCommentRegisterRequest,
    ): Response<ReplyCommentRegisterResultDTO>

    /**
     * Creates a note under a user path; userId is a String while note ids everywhere are Long.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("users/{user-id}/thread/notes")
    @Headers("Content-Type: application/json")
    suspend fun registerSydeTro(
        @Path("user-id") userId: String,
        @Body request: SydeTroRegisterRequest,
    ): Response<NoteRegisterResultDTO>

    /**
     * Edits a comment with PATCH, reusing both the creation request and its result type.
     */
    @Api(ApiVersion.VERSION_2)
    @PATCH("thread/notes/{note-id}/comments/{comment-id}")
    @Headers("Content-Type: application/json")
    suspend fun modifyCommunityComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Body request: CommunityCommentRegisterRequest,
        ): Response<CommentRegisterResultDTO>

    /**
     * Edits a reply with PATCH; like the comment lookup, it declares no Content-Type header.
     */
    @Api(ApiVersion.VERSION_2)
    @PATCH("thread/notes/{note-id}/comments/{comment-id}/replies/{reply-id}")
    suspend fun modifyCommunityReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Path("reply-id") replyId: Long,
        @Body request: CommunityCommentRegisterRequest,
        ): Response<ReplyCommentRegisterResultDTO>

    /**
     * Edits a note through the user-scoped path, so both userId and noteId go into the URL, unlike
     * comment edits addressed from the note.
     */
    @Api(ApiVersion.VERSION_2)
    @PATCH("users/{user-id}/thread/notes/{note-id}")
    @Headers("Content-Type: application/json")
    suspend fun modifySydeTro(
        @Path("user-id") userId: String,
        @Path("note-id") noteId: Long,
        @Body request: SydeTroModifyRequest,
    ): Response<NoteRegisterResultDTO>

    /**
     * Deletes a comment; with Response<Unit> any body is discarded and only the status and headers
     * remain for callers.
     */
    @Api(ApiVersion.VERSION_2)
    @DELETE("thread/notes/{note-id}/comments/{comment-id}")
    @Headers("Content-Type: application/json")
    suspend fun deleteCommunityComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
    ): Response<Unit>

    /**
     * Deletes one reply through its full note, comment and reply path.
     */
    @Api(ApiVersion.VERSION_2)
    @DELETE("thread/notes/{note-id}/comments/{comment-id}/replies/{reply-id}")
    @Headers("Content-Type: application/json")
    suspend fun deleteCommunityReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Path("reply-id") replyId: Long,
    ): Response<Unit>

    /**
     * Deletes a note through the same user-scoped path used to create and edit it.
     */
    @Api(ApiVersion.VERSION_2)
    @DELETE("users/{user-id}/thread/notes/{note-id}")
    @Headers("Content-Type: application/json")
    suspend fun deleteSydeTro(
        @Path("user-id") userId: String,
        @Path("note-id") noteId: Long,
    ): Response<Unit>

    /**
     * Lists a user's notes; each Array element becomes its own repeated parameter, so categories
     * ["A","B"] gives categories=A&categories=B, and a null visibility, swingId or cursorId is
     * omitted.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("users/{user-id}/thread/notes")
    @Headers("Content-Type: application/json")
    suspend fun getUserNoteContentList(
        @Path("user-id") userId: String,
        @Query("categories") categories: Array<String>,
        @Query("visibility") visibility: Array<String>?,
        @Query("swingId") swingId: String?,
        @Query("cursorId") cursorId: Long?,
    ): Response<SydeTroContentListDTO>

    /**
     * Bookmarked notes; visibility is non-null here, yet an empty array still adds no visibility
     * parameter at all.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("thread/note/bookmarks")
    @Headers("Content-Type: application/json")
    suspend fun getUserBookmarkContentList(
        @Query("cursorId") cursorId: Long?,
        @Query("visibility") visibility: Array<String>,
    ): Response<SydeTroContentListDTO>

    /**
     * Sets a note's bookmark state from the request body; the response carries no body.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/bookmark")
    @Headers("Content-Type: application/json")
    suspend fun updateBookmarkSydeTro(
        @Path("note-id") noteId: Long,
        @Body request: SydeTroBookmarkRequest,
    ): Response<Unit>

    /**
     * Posts a reaction on a note, with no response body.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/react")
    @Headers("Content-Type: application/json")
    suspend fun updateReactionSydeTro(
        @Path("note-id") noteId: Long,
        @Body request: SydeTroReactionRequest,
    ): Response<Unit>

    /**
     * The same reaction request type serves notes, comments and replies; only the path differs.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments/{comment-id}/react")
    @Headers("Content-Type: application/json")
    suspend fun updateReactionCommunityComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Body request: SydeTroReactionRequest,
    ): Response<Unit>

    /**
     * Reaction on a reply, needing all three ids in the path.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments/{comment-id}/replies/{reply-id}/react")
    @Headers("Content-Type: application/json")
    suspend fun updateReactionCommunityReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Path("reply-id") replyId: Long,
        @Body request: SydeTroReactionRequest,
    ): Response<Unit>

    /**
     * Reports a note; one report request type is shared by notes, comments and replies.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/report")
    @Headers("Content-Type: application/json")
    suspend fun reportSydeTro(
        @Path("note-id") noteId: Long,
        @Body request: SydeTroReportRequest,
    ): Response<Unit>

    /**
     * Reports a comment, addressed by note and comment id.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments/{comment-id}/report")
    @Headers("Content-Type: application/json")
    suspend fun reportCommunityComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Body request: SydeTroReportRequest,
    ): Response<Unit>

    /**
     * Reports a reply, addressed by note, comment and reply id.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("thread/notes/{note-id}/comments/{comment-id}/replies/{reply-id}/report")
    @Headers("Content-Type: application/json")
    suspend fun reportCommunityReplyComment(
        @Path("note-id") noteId: Long,
        @Path("comment-id") commentId: Long,
        @Path("reply-id") replyId: Long,
        @Body request: SydeTroReportRequest,
    ): Response<Unit>
}
