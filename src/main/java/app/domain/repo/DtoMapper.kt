/*
 * Turns API response DTOs into domain models through one function class whose kind field picks the
 * mapping. The companion exposes one shared instance per kind, ten in all. invoke branches on
 * kind, casts its argument to the matching DTO type and builds the result. A null list in a
 * response becomes an empty list, and any kind not named in the branches maps payment products.
 */
package app.domain.repo

import kotlin.jvm.internal.Lambda
import app.billing.NoteMapper
import report.problem.SolleVelIncidence
import app.product.ProductIdInfo as BillingProductInfo
import stat.StatData
import app.shape.ValueComparator
import app.youtube.YoutubeVideoAndChannelInfo
import community.note.SydeTroContentList
import app.locale.Language
import app.community.CommunityCommentContentDescription
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommunityCommentContentDetailDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.ReplyCommentRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.monthly_report.MonthlyReportListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentProductDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend.ReportProblemTrendDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_problem_incidence.SolleVelIncidenceDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.youtube.YoutubeVideoResponseDTO
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * arity is passed to Lambda and kind chooses the branch in invoke. An instance is therefore only
 * usable with the DTO type its branch casts to; any other type throws ClassCastException.
 */
class DtoMapper(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField val paymentProductMapper = DtoMapper(1, 0)
        @JvmField val sydeTroListMapper = DtoMapper(1, 1)
        @JvmField val commentDetailMapper = DtoMapper(1, 2)
        @JvmField val noteIdMapper = DtoMapper(1, 3)
        @JvmField val replyIdMapper = DtoMapper(1, 4)
        @JvmField val unitMapper = DtoMapper(1, 5)
        @JvmField val monthlyReportMapper = DtoMapper(1, 6)
        @JvmField val problemTrendMapper = DtoMapper(1, 7)
        @JvmField val problemIncidenceMapper = DtoMapper(1, 8)
        @JvmField val youtubeVideoMapper = DtoMapper(1, 9)
    }

    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            9 -> {
                // youtubeVideoMapper
                val response = p1 as YoutubeVideoResponseDTO
                // Null content gives an empty list, and each missing video or channel field
                // becomes an empty string.
                response.content?.map { item ->
                    YoutubeVideoAndChannelInfo(
                        videoTitle = item.video?.name ?: "",
                        videoThumbnailUrl = item.video?.thumbnailUrl ?: "",
                        videoLinkUrl = item.video?.linkUrl ?: "",
                        channelName = item.channel?.name ?: "",
                        channelThumbnailUrl = item.channel?.thumbnailUrl ?: "",
                    )
                } ?: emptyList<YoutubeVideoAndChannelInfo>()
            }
            8 -> {
                // problemIncidenceMapper
                val response = p1 as SolleVelIncidenceDTO
                response.content?.map { item ->
                    SolleVelIncidence(
                        problemIndex = item.id,
                        totalRate = BigDecimal(item.totalRate).setScale(1, RoundingMode.HALF_UP).toDouble(),
                    )
                } ?: emptyList<SolleVelIncidence>()
            }
            7 -> {
                // problemTrendMapper
                val response = p1 as ReportProblemTrendDTO
                val content = response.content?.map { item ->
                    SolleVelScore(
                        swingId = item.swingId,
                        normalizedScore = item.normalizedScore,
                        problemId = item.problemId,
                        dateTime = item.dateTime,
                    )
                }
                (content ?: emptyList()).asReversed()
            }
            6 -> {
                // monthlyReportMapper
                val response = p1 as MonthlyReportListDTO
                val content = response.content?.map { item ->
                    // The month's stats under the names the monthly stat card reads: the tempo
                    // average (in seconds) and the rhythm average follow the score.
                    StatData(
                        period = item.month,
                        count = item.swing.count,
                        score = item.swing.avgScore.toFloat(),
                        averageScore = item.swing.avgTempo
                            ?.let { it.toDouble() / 1000 }
                            ?.toFloat()
                            ?: -1f,
                        bestScore = item.swing.avgRhythm?.toFloat() ?: -1f,
                        swingLevel = item.rank,
                    )
                }
                // Returns a new list in the order ValueComparator(1) defines; null content gives
                // an empty list.
                content?.sortedWith(
                    ValueComparator(1),
                ) ?: emptyList<StatData>()
            }
            // Ignores its argument entirely, so no cast is made and any input gives Unit.
            5 -> Unit
            4 -> {
                // replyIdMapper
                val response = p1 as ReplyCommentRegisterResultDTO
                // Only the new reply's id is kept from the registration result.
                response.replyId
            }
            3 -> {
                // noteIdMapper
                val response = p1 as NoteRegisterResultDTO
                // Only the new note's id is kept.
                response.noteId
            }
            2 -> {
                // commentDetailMapper
                val response = p1 as CommunityCommentContentDetailDTO
                // The translated language and text are preferred, and each falls back to its
                // original on its own when null, so a translated language can come with original
                // text.
                CommunityCommentContentDescription(
                    languageType = Language.fromCode(
                        response.content.translatedLang ?: response.content.originalLang,
                    ),
                    description = response.content.translatedText ?: response.content.originalText,
                )
            }
            1 -> {
                // sydeTroListMapper
                val response = p1 as SydeTroContentListDTO
                // hasNext is passed through unchanged, and each note goes through NoteMapper's
                // toNoteContent; null content gives an empty list.
                SydeTroContentList(
                    hasNext = response.hasNext,
                    contentList = response.content?.map { with(NoteMapper) { it.toNoteContent() } } ?: emptyList(),
                )
            }
            else -> {
                // paymentProductMapper
                val response = p1 as PaymentProductDTO
                // content is mapped without a null check, and each product's four ids are copied
                // into ProductIdInfo in the same order.
                response.content.map { item ->
                    BillingProductInfo(
                        gfProductId = item.gfProductId,
                        productId = item.productId,
                        basePlanId = item.basePlanId,
                        offerId = item.offerId,
                    )
                }
            }
        }
}
