package app.swing4

import android.util.SparseIntArray
import android.view.Surface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

// Display rotation to degree lookup tables and related helpers
object SwingOrientationTables {
    /**
     * Each rotation step lowers the angle by 90 degrees, wrapping from 0 to 270.
     */
    val rotationsLeft = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }

    /**
     * Each entry is 180 degrees from the matching left-table entry.
     */
    val rotationsRight = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    // Helper to translate hand IDs to names
    fun getHandedName(handedId: Int): String =
        if (handedId == GFEHandedId.LEFT_HANDED.swigValue) "left" else "right"

    // Resource id for the given pose direction
    fun getPoseLayoutId(poseDirection: GFEPoseDirection): Int = when (poseDirection) {
        // Any direction other than SIDE or FRONT falls to the last id.
        GFEPoseDirection.SIDE -> 2132017806
        GFEPoseDirection.FRONT -> 2132017910
        else -> 2132020062
    }
}
