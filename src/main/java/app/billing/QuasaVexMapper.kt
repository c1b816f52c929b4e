/*
 * Builds the list-row SwingItem from either of two stored swing list rows, one per storage
 * version. Both functions copy the same fields, replace a sample name with a localized string, and
 * convert the stored date using the row's own time zone through DateFormatter.convertToUtc. They
 * also turn the raw club, direction and hand codes into engine enums through fromSwigValue. The
 * two functions differ only in the engine mode they set on the result.
 */
package app.billing

import swing.SwingItem
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object QuasaVexMapper {
    /**
     * Maps a v1 list row. isRecentlyAdded is fixed to false here because no row field feeds it.
     */
    fun toQuasaVexItem(quasaVexEntity: QuasaVexEntity): SwingItem {
        val swingId = quasaVexEntity.swingId
        val swingName =
            if (quasaVexEntity.name == "sample_swing_id") ZenleVikApp.AppHelper.getLocalizedString(R.string.sample_swing_name, null) else quasaVexEntity.name
        // The date is converted together with the row's own time zone, so two rows with the same
        // swingDate but different zones can give different results.
        val swingDate = DateFormatter.convertToUtc(quasaVexEntity.swingDate, quasaVexEntity.timeZone)
        val swingAnalyzed = quasaVexEntity.isAnalyzed
        // The stored integers are engine codes, and fromSwigValue turns each one back into its
        // enum; the direction and hand codes below follow the same rule.
        val swingClubType = GFEClubType.fromSwigValue(quasaVexEntity.clubType)
        val swingDirType = GFEPoseDirection.fromSwigValue(quasaVexEntity.dirType)
        val mediaPath = quasaVexEntity.mediaPath
        val swingScore = quasaVexEntity.score
        val swingFavorite = quasaVexEntity.favorite
        val swingOpenBefore = quasaVexEntity.openBefore
        val swingHand = GFEHandedId.fromSwigValue(quasaVexEntity.hand)
        // DEPRECATED marks items mapped from v1 rows, whereas toSwingV2ListItem sets STABLE.
        val engineMode = GFEEngineMode.DEPRECATED

        return SwingItem(
            id = swingId,
            name = swingName,
            swingDate = swingDate,
            analyzed = swingAnalyzed,
            clubType = swingClubType,
            dirType = swingDirType,
            mediaPath = mediaPath,
            score = swingScore,
            favorite = swingFavorite,
            isRecentlyAdded = false,
            openBefore = swingOpenBefore,
            swingHand = swingHand,
            engineMode = engineMode,
        )
    }

    /**
     * Same mapping as toQuasaVexItem, reading a v2 list row instead.
     */
    fun toSwingV2ListItem(swingV2ListEntity: SwingV2ListEntity): SwingItem {
        val swingId = swingV2ListEntity.swingId
        val swingName =
            if (swingV2ListEntity.name == "sample_swing_id") ZenleVikApp.AppHelper.getLocalizedString(R.string.sample_swing_name, null) else swingV2ListEntity.name
        val swingDate = DateFormatter.convertToUtc(swingV2ListEntity.swingDate, swingV2ListEntity.timeZone)
        val swingAnalyzed = swingV2ListEntity.isAnalyzed
        val swingClubType = GFEClubType.fromSwigValue(swingV2ListEntity.clubType)
        val swingDirType = GFEPoseDirection.fromSwigValue(swingV2ListEntity.dirType)
        val mediaPath = swingV2ListEntity.mediaPath
        val swingScore = swingV2ListEntity.score
        val swingFavorite = swingV2ListEntity.favorite
        val swingOpenBefore = swingV2ListEntity.openBefore
        val swingHand = GFEHandedId.fromSwigValue(swingV2ListEntity.hand)
        // Uses STABLE to match v2 storage. Keep the rest of this mapping in step with
        // toQuasaVexItem.
        val engineMode = GFEEngineMode.STABLE

        return SwingItem(
            id = swingId,
            name = swingName,
            swingDate = swingDate,
            analyzed = swingAnalyzed,
            clubType = swingClubType,
            dirType = swingDirType,
            mediaPath = mediaPath,
            score = swingScore,
            favorite = swingFavorite,
            isRecentlyAdded = false,
            openBefore = swingOpenBefore,
            swingHand = swingHand,
            engineMode = engineMode,
        )
    }
}
