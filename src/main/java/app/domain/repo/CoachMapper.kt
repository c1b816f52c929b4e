/*
 * Rewrites coach messages and converts community, note-registration and incidence DTOs into the
 * values the domain layer uses, with each conversion held in a function-typed property. coachStat
 * walks every entry of a CoachStat and picks the text for the current app language. It fills the
 * {direction} and {swing_problem_id} placeholders with localized strings and stores the result
 * back on the same entry, then returns the same object. The note converters hand each item to
 * NoteMapper, and the id converters unwrap a single field.
 */
package app.domain.repo

import app.billing.NoteMapper
import community.note.SydeTroContentList
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.CommentRegisterResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence.PerfectIncidenceDTO
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachMessage
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachMessageText
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachStat
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import problem.ProblemType
import problem.PostureProblemInfo
import app.swing4.SwingOrientationTables
import app.locale.LocaleHelper

object CoachMapper {
    /**
     * Mutates the input in place: each entry's coachMessage is replaced, and the value returned is
     * the dto that was passed in.
     */
    internal val coachStat: (CoachStat) -> CoachStat = { dto ->
        with(dto.messageAndEventList) {
            forEach {
                val coachMessage = it.coachMessage
                // Language codes other than ko, ja, fr and es fall back to the English text, and a
                // missing text for the chosen language becomes an empty string, so the later
                // replace calls never see null.
                var message = when (LocaleHelper.currentLanguage()) {
                    "ko" -> coachMessage.coachMessageText.kor
                    "ja" -> coachMessage.coachMessageText.jpn
                    "fr" -> coachMessage.coachMessageText.fra
                    "es" -> coachMessage.coachMessageText.esp
                    else -> coachMessage.coachMessageText.eng
                }.orEmpty()

                // Placeholders are only substituted when both direction and solleVel are
                // present; otherwise the text is kept as is.
                if (coachMessage.data.direction.isNotEmpty() && coachMessage.data.solleVel.isNotEmpty()) {
                    // Only the exact string FRONT maps to FRONT; any other non-empty value,
                    // including a lowercase front, maps to SIDE.
                    val direction = coachMessage.data.direction.run {
                        if (this == "FRONT") {
                            GFEPoseDirection.FRONT
                        } else {
                            GFEPoseDirection.SIDE
                        }
                    }
                    // solleVel must be a numeric string, otherwise toInt throws and aborts the
                    // whole mapping.
                    val solleVel = coachMessage.data.solleVel.toInt().run {
                        ProblemType.fromValue(this)
                    }
                    // String.replace swaps every occurrence of each placeholder, so a message
                    // containing {direction} twice gets both filled, and a placeholder absent from
                    // the text leaves it unchanged.
                    message =
                        message.replace(
                            "{direction}",
                            ZenleVikApp.AppHelper.getLocalizedString(
                                SwingOrientationTables.getPoseLayoutId(
                                    direction
                                ),
                                null
                            )
                        ).replace(
                            "{swing_problem_id}",
                            ZenleVikApp.AppHelper.getLocalizedString(
                                PostureProblemInfo.from(
                                    solleVel
                                ).stringResId,
                                null
                            )
                        )
                    // The resolved text is written to both kor and eng, and the original data is
                    // carried over unchanged.
                    it.coachMessage = CoachMessage(
                        CoachMessageText(
                            kor = message,
                            eng = message
                        ),
                        coachMessage.data
                    )

                } else {
                    // Same rebuild as the substituted branch, so every entry ends up holding the
                    // text already chosen for the current language.
                    it.coachMessage = CoachMessage(
                        CoachMessageText(
                            kor = message,
                            eng = message
                        ),
                        coachMessage.data
                    )
                }
            }
        }
        dto
    }

    val noop1: (Unit) -> Unit = {}

    val note: (SydeTroContentDTO) -> Any = { dto ->
        with(NoteMapper) { dto.toNoteContent() }
    }

    val noteList: (SydeTroContentListDTO) -> SydeTroContentList = { dto ->
        SydeTroContentList(
            hasNext = dto.hasNext,
            contentList = dto.content
                ?.map { with(NoteMapper) { it.toNoteContent() } }
                ?: emptyList()
        )
    }

    val commentId: (CommentRegisterResultDTO) -> Any = { dto ->
        dto.commentId
    }

    val noteId: (NoteRegisterResultDTO) -> Any = { dto ->
        dto.noteId
    }

    val noop6: (Unit) -> Unit = {}

    val noop7: (Unit) -> Unit = {}

    /**
     * Reads only the first element of content; an empty list or a null rate on that element yields
     * -1.0. For example, no content maps to -1.0, while a first rate of 0.8 maps to 0.8.
     */
    val incidenceRate: (PerfectIncidenceDTO) -> Double = { dtoList ->
        dtoList.content.firstOrNull()?.rate ?: -1.0
    }
}
