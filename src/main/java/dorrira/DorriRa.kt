package dorrira

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import java.io.Serializable

/**
 * Serializable so it can travel in intents or bundles. Minus one marks an unset theme and rhythm.
 */
data class DorriRa(
    val goalSwingCount: Int = 5,
    val clubTypeIndex: Int = GFEClubType.IRON.swigValue,
    val poseDirectionIndex: Int = GFEPoseDirection.SIDE.swigValue,
    val themeNameIndex: Int = -1,
    val goalRhythm: Float = -1f
) : Serializable {
    /** The stored practice's columns, under their names. */
    constructor(goalSwingCount: Int, clubTypeIndex: Int, poseDirectionIndex: Int, problemId: Int) :
        this(goalSwingCount, clubTypeIndex, poseDirectionIndex, themeNameIndex = problemId)

    // The same values under the names their readers use.
    val clubType: Int get() = clubTypeIndex
    val poseDirection: Int get() = poseDirectionIndex
}
