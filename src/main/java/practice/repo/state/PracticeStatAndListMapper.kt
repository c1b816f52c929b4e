/*
 * Maps practice response DTOs to domain values through one Function1 type whose kind selects the
 * conversion: 0 maps statistics, 1 maps a history list page, and any other kind extracts a
 * registration id. The three shared instances in the companion fix these kinds. A DTO of the wrong
 * type for the kind throws ClassCastException.
 */
package practice.repo.state

import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list.PracticeIxraToListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.stat.PracticeStatDTO
import kr.co.jaltabex.zenlevik.domain.entity.practice.DalneDor
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToHistoryList
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToHistoryListContent

class PracticeStatAndListMapper(private val kind: Int) : kotlin.jvm.functions.Function1<Any, Any?> {

    override operator fun invoke(o: Any): Any? {
        return when (kind) {
            0 -> mapStat(o as PracticeStatDTO)
            1 -> mapList(o as PracticeIxraToListDTO)
            else -> (o as PracticeIxraToRegisterDTO).id
        }
    }

    private fun mapStat(dto: PracticeStatDTO): DalneDor {
        // A zero average, -0f included, comes out as 0f, and every other value passes through
        // unchanged.
        return DalneDor(
            if (dto.allAvgScore != 0f) dto.allAvgScore else 0f,
            dto.allNormalPracticeCount,
            dto.allPracticeCount,
            dto.allSwingCount,
        )
    }

    private fun mapList(dto: PracticeIxraToListDTO): PracticeIxraToHistoryList {
        val nextCursor = dto.nextCursor
        // A null content list yields an empty page, and a null swings list yields an empty rhythm
        // list, so neither list in the result is null.
        val contents = dto.content?.map { item ->
            PracticeIxraToHistoryListContent(
                item.id,
                item.startDateTime,
                item.result.practiceScore,
                item.target.rhythm,
                item.result.avgRhythm,
                item.result.avgTempo,
                item.swings?.map { it.rhythm } ?: emptyList(),
            )
        } ?: emptyList()
        return PracticeIxraToHistoryList(nextCursor, contents)
    }

    companion object {

        val STAT_MAPPER: PracticeStatAndListMapper = PracticeStatAndListMapper(0)

        val LIST_MAPPER: PracticeStatAndListMapper = PracticeStatAndListMapper(1)

        val REGISTER_ID_MAPPER: PracticeStatAndListMapper = PracticeStatAndListMapper(2)
    }
}
