/*
 * Converts raw API results into the values callers use, as one Function1 whose fixed case index
 * picks the mapping. Each instance casts its input to a single expected type, so passing another
 * type throws ClassCastException. Indexes 1, 5 and 6 ignore their input and return Unit, and index
 * 8 falls into the else branch.
 */
package app.domain.repo

import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import kr.co.jaltabex.zenlevik.data.remote.dto.banner.BannerItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentRegisterResultDTO
import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem
import kr.co.jaltabex.zenlevik.domain.entity.WebShareReport
import kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheck
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.billing.NoteMapper
import community.note.SydeTroContentDescription
import community.note.SydeTroContentList
import app.locale.Language
import app.locale.LocaleHelper

/**
 * The constructor is private, so only the nine companion instances exist.
 */
internal class ResultMapper private constructor(
    private val caseIndex: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> run {
            val banners = (it as BannerItemDTO).content
            // Each banner becomes one HomePopUpItem, in the same order.
            banners.map { banner ->

                // drawable resource ids of the fallback banner image
                val errorResId = if (LocaleHelper.isKorean()) {
                    2131231831
                } else {
                    2131231830
                }
                try {
                    val linkUrl = banner.linkUrl ?: ""
                    // submit().get() blocks the calling thread until Glide finishes loading or
                    // fails.
                    val bitmap = Glide.with(ZenleVikApp.context)
                        .asBitmap()
                        .load(banner.imgUrl)
                        .placeholder(errorResId)
                        .error(errorResId)
                        .fallback(errorResId)
                        .submit()
                        .get()

                    // The third argument is true after Glide returns a bitmap and false in the
                    // catch branch below.
                    HomePopUpItem(bitmap, linkUrl, true, banner.id, banner.name)
                } catch (e: Exception) {

                    val linkUrl = banner.linkUrl ?: ""
                    // Any load failure falls back to decoding the same locale-chosen drawable
                    // directly.
                    val bitmap = BitmapFactory.decodeResource(ZenleVikApp.context.resources, errorResId)

                    HomePopUpItem(bitmap, linkUrl, false, banner.id, banner.name)
                }
            }
        }

        1 -> Unit
        2 -> run {
            val noteContentDTO = it as SydeTroContentDTO

            // The content's language code goes through Language.fromCode alongside the text.
            SydeTroContentDescription(
                Language.fromCode(noteContentDTO.content.lang),
                noteContentDTO.content.text
            )
        }

        3 -> run {
            val noteContentListDTO = it as SydeTroContentListDTO
            // hasNext passes through; a null content list becomes empty, otherwise each DTO goes
            // through NoteMapper.
            SydeTroContentList(
                noteContentListDTO.hasNext,
                noteContentListDTO.content?.map { dto -> with(NoteMapper) { dto.toNoteContent() } }
                    ?: emptyList()
            )
        }

        4 -> run {
            val result = it as CommentRegisterResultDTO
            result.commentId
        }

        5 -> Unit
        6 -> Unit
        7 -> run {
            val check = it as NicknameCheck
            // A null availability counts as unavailable.
            check.available ?: false
        }

        else -> run {
            val share = it as WebShareReport
            share.url
        }
    }

    /**
     * One instance per case index 0 to 8, created once and shared.
     */
    companion object {
        val bannerMapper: ResultMapper = ResultMapper(0)
        val unitResult1: ResultMapper = ResultMapper(1)
        val noteContentMapper: ResultMapper = ResultMapper(2)
        val noteListMapper: ResultMapper = ResultMapper(3)
        val commentIdMapper: ResultMapper = ResultMapper(4)
        val unitResult2: ResultMapper = ResultMapper(5)
        val unitResult3: ResultMapper = ResultMapper(6)
        val nicknameAvailableMapper: ResultMapper = ResultMapper(7)
        val webShareUrlMapper: ResultMapper = ResultMapper(8)
    }
}
