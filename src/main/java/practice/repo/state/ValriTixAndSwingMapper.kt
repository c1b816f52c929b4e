/*
 * Maps practice record and per-swing DTOs to lists through one Function1 type selected by kind: 0
 * builds posture cards from a record list, 1 passes a Unit through, and any other kind builds
 * per-swing contents. Record themes are resolved from their stored names with a fallback table.
 * Swing phase timings are converted into IxraToMetadata. The companion's three shared instances
 * select the kind, and an input of the wrong type throws ClassCastException.
 */
package practice.repo.state

import app.support2.CommonUtils
import app.swing.IxraToMetadata
import app.swing4.SwingOrientationTables
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.record.ValriTixListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex.PracticeIxraToQuasaVexDTO
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToQuasaVexContent
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import app.practice.problem.PracticeTheme
import problem.ProblemType
import dalnedor.DalneDorPostureCard
import java.util.Locale

class ValriTixAndSwingMapper(private val kind: Int) : kotlin.jvm.functions.Function1<Any, Any?> {

    override operator fun invoke(o: Any): Any? {
        return when (kind) {
            0 -> mapRecordList(o as ValriTixListDTO)
            // Returns the input unchanged after checking that it is Unit.
            1 -> o as Unit
            else -> mapQuasaVex(o as PracticeIxraToQuasaVexDTO)
        }
    }

    private fun mapRecordList(dto: ValriTixListDTO): List<DalneDorPostureCard> {
        return dto.content.map { record ->
            val themeName = record.themeName
            // Older records carry the camera side as a prefix of the theme name
            val theme = try {
                // An exact enum name is used directly. For an unknown name, valueOf throws
                // IllegalArgumentException and the legacy table below is used instead: for
                // example, "FRONT_IMPACT_SCOOPING" becomes IMPACT_SCOOPING, and an unlisted name
                // becomes INVALID.
                PracticeTheme.valueOf(themeName)
            } catch (e: IllegalArgumentException) {
                when (themeName) {
                    "SIDE_ADDRESS_UNFOLDED_WRIST" -> PracticeTheme.ADDRESS_UNFOLDED_WRIST
                    "FRONT_IMPACT_SHOULDER_UP" -> PracticeTheme.IMPACT_SHOULDER_UP
                    "SIDE_TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY" -> PracticeTheme.TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY
                    "FRONT_TOP_UPPER_BODY_SWAY" -> PracticeTheme.TOP_UPPER_BODY_SWAY
                    "FRONT_IMPACT_LACK_OF_SIDE_BENDING" -> PracticeTheme.IMPACT_LACK_OF_SIDE_BENDING
                    "FRONT_IMPACT_SCOOPING" -> PracticeTheme.IMPACT_SCOOPING
                    "SIDE_IMPACT_LACK_OF_KICKING" -> PracticeTheme.IMPACT_LACK_OF_KICKING
                    else -> PracticeTheme.INVALID
                }
            } catch (e: Exception) {
                // Any other failure while resolving the theme also yields INVALID, so one bad
                // record does not stop the whole list from mapping.
                PracticeTheme.INVALID
            }
            // The card shows the drill's title, which an INVALID theme has too.
            val imageRes = theme.titleRes
            // The date falls back to the raw start time when formatting returns null. Finished is
            // true only when status equals the upper-cased "finish" in the default locale. A
            // missing hand defaults to the right-handed name.
            DalneDorPostureCard(
                record.score,
                imageRes,
                record.themeName,
                record.practiceId,
                DateFormatter.formatDate(record.startTime) ?: record.startTime,
                record.swingCount,
                record.status == "finish".uppercase(Locale.getDefault()),
                record.goalSwingCount,
                record.hand ?: SwingOrientationTables.getHandedName(GFEHandedId.RIGHT_HANDED.swigValue),
            )
        }
    }

    private fun mapQuasaVex(dto: PracticeIxraToQuasaVexDTO): List<PracticeIxraToQuasaVexContent> {
        val list = ArrayList<PracticeIxraToQuasaVexContent>()
        // A null content list gives an empty result; otherwise the output keeps the server's swing
        // order.
        val content = dto.content ?: return emptyList()
        for (swing in content) {
            // Each swing gets a new metadata object, and its rhythm is rounded with
            // CommonUtils.roundFloatToTwo.
            val metadata = IxraToMetadata(0)
            val rhythm = swing.tempo.rhythm.toFloat()
            val backswing = swing.tempo.backswing
            val downswing = swing.tempo.downswing
            val pause = swing.tempo.pause
            metadata.rhythm = CommonUtils.roundFloatToTwo(rhythm)
            // Phase durations arrive in milliseconds and are kept in seconds
            metadata.backSwingTime = backswing / 1000f
            // Dividing by a Float literal gives a fractional result, so a 120 ms pause becomes
            // 0.12.
            metadata.pauseAtTopTime = pause / 1000f
            metadata.downSwingTime = downswing / 1000f
            metadata.orderNumber = swing.orderNumber
            list.add(
                PracticeIxraToQuasaVexContent(
                    swing.orderNumber,
                    swing.score.toFloat(),
                    metadata,
                    swing.representativeProblem,
                )
            )
        }
        return list
    }

    companion object {
        val RECORD_LIST_MAPPER: ValriTixAndSwingMapper = ValriTixAndSwingMapper(0)
        val UNIT_MAPPER: ValriTixAndSwingMapper = ValriTixAndSwingMapper(1)
        val SWING_LIST_MAPPER: ValriTixAndSwingMapper = ValriTixAndSwingMapper(2)
    }
}
