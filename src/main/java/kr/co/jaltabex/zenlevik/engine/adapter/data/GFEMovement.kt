/*
 * Builds per-frame screen-space tracks for the head, the shoulder midpoint and both knees from the
 * poses in GFESteps, then returns them as flattened point lists. create walks the frames from
 * startFrameIndex to endFrameIndex and multiplies each joint coordinate by scaledSize. It stores
 * one list per frame, which is empty when the joint is missing. The getters join those per-frame
 * lists from addressFrameIndex up to an end frame the caller gives. isInitialized reports whether
 * create produced anything.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.PointF
import android.util.SizeF
import app.support2.CommonUtils

/**
 * addressFrameIndex defaults to -1, which isInitialized treats as not built. create stores
 * startFrameIndex there.
 */
data class GFEMovement(
    var addressFrameIndex: Int = -1,
    var headMovementPoints: Map<Int, List<PointF>> = mapOf(),
    var shoulderMovementPoints: Map<Int, List<PointF>> = mapOf(),
    var leftKneeMovementPoints: Map<Int, List<PointF>> = mapOf(),
    var rightKneeMovementPoints: Map<Int, List<PointF>> = mapOf()
) {
    companion object {
        fun create(
            startFrameIndex: Int,
            endFrameIndex: Int,
            steps: GFESteps,
            scaledSize: SizeF
        ): GFEMovement {
            // Any exception while reading poses is logged and replaced by a default GFEMovement,
            // so callers get an uninitialized object instead of a throw.
            return try {
                val myHeadMovementPoints = mutableMapOf<Int, List<PointF>>()
                val myShoulderMovementPoints = mutableMapOf<Int, List<PointF>>()
                val myLeftKneeMovementPoints = mutableMapOf<Int, List<PointF>>()
                val myRightKneeMovementPoints = mutableMapOf<Int, List<PointF>>()

                var index = startFrameIndex
                // The range is inclusive. If startFrameIndex is greater than endFrameIndex, no
                // frame is visited and the maps stay empty.
                while (index <= endFrameIndex) {
                    val myPose = steps.getPose(index)
                    val newHeadPoints = mutableListOf<PointF>()
                    val newShoulderPoints = mutableListOf<PointF>()
                    val newLeftKneePoints = mutableListOf<PointF>()
                    val newRightKneePoints = mutableListOf<PointF>()

                    myPose.joints[GFEJointId.HEAD]?.let { lastHeadMovement ->
                        newHeadPoints.add(
                            PointF(
                                lastHeadMovement.x * scaledSize.width,
                                lastHeadMovement.y * scaledSize.height
                            )
                        )
                    }

                    // Shoulder movement is tracked at the midpoint of both shoulders
                    val leftShoulder: PointF? = myPose.joints[GFEJointId.SHOULDER_L]
                    val rightShoulder: PointF? = myPose.joints[GFEJointId.SHOULDER_R]
                    // The midpoint is recorded only when both shoulders exist. For example, left
                    // (0.4, 0.2) and right (0.6, 0.2) on a 100×200 size give (50, 40).
                    if (leftShoulder != null && rightShoulder != null) {
                        newShoulderPoints.add(
                            PointF(
                                (leftShoulder.x + rightShoulder.x) / 2f * scaledSize.width,
                                (leftShoulder.y + rightShoulder.y) / 2f * scaledSize.height
                            )
                        )
                    }
                    myPose.joints[GFEJointId.KNEE_L]?.let { leftKnee ->
                        newLeftKneePoints.add(
                            PointF(
                                leftKnee.x * scaledSize.width,
                                leftKnee.y * scaledSize.height
                            )
                        )
                    }
                    myPose.joints[GFEJointId.KNEE_R]?.let { rightKnee ->
                        newRightKneePoints.add(
                            PointF(
                                rightKnee.x * scaledSize.width,
                                rightKnee.y * scaledSize.height
                            )
                        )
                    }

                    // Every visited frame gets an entry, even when its list is empty, so each
                    // map's keys match the frames processed.
                    myHeadMovementPoints[index] = newHeadPoints
                    myShoulderMovementPoints[index] = newShoulderPoints
                    myLeftKneeMovementPoints[index] = newLeftKneePoints
                    myRightKneeMovementPoints[index] = newRightKneePoints

                    // Breaking here keeps index from being incremented after the last frame. If
                    // endFrameIndex were Int.MAX_VALUE, the increment would overflow and the while
                    // condition would never become false.
                    if (index == endFrameIndex) {
                        break
                    }

                    index++
                }

                return GFEMovement(
                    startFrameIndex,
                    myHeadMovementPoints,
                    myShoulderMovementPoints,
                    myLeftKneeMovementPoints,
                    myRightKneeMovementPoints
                )
            } catch (e: Exception) {
                CommonUtils.logMessage("TAG_DEBUG", "GFEMovement create error : $e")
                GFEMovement()
            }
        }
    }

    /**
     * Missing frames add nothing, and an endFrameIndex below addressFrameIndex yields an empty
     * list. With addressFrameIndex 10 and endFrameIndex 12, the head points of frames 10, 11 and
     * 12 are joined in that order.
     */
    fun getHeadMovementPointList(endFrameIndex: Int): List<PointF> {
        val pointList: MutableList<PointF> = mutableListOf()
        for (index in addressFrameIndex..endFrameIndex) {
            headMovementPoints[index]?.let {
                pointList.addAll(it)
            }
        }
        return pointList
    }

    /**
     * This walks the same range as the head list, but over the stored shoulder midpoints.
     */
    fun getShoulderMovementPointList(endFrameIndex: Int): List<PointF> {
        val pointList: MutableList<PointF> = mutableListOf()
        for (index in addressFrameIndex..endFrameIndex) {
            shoulderMovementPoints[index]?.let {
                pointList.addAll(it)
            }
        }
        return pointList
    }

    fun getLeftKneeMovementPointList(endFrameIndex: Int): List<PointF> {
        val pointList: MutableList<PointF> = mutableListOf()
        for (index in addressFrameIndex..endFrameIndex) {
            leftKneeMovementPoints[index]?.let {
                pointList.addAll(it)
            }
        }
        return pointList
    }

    fun getRightKneeMovementPointList(endFrameIndex: Int): List<PointF> {
        val pointList: MutableList<PointF> = mutableListOf()
        for (index in addressFrameIndex..endFrameIndex) {
            rightKneeMovementPoints[index]?.let {
                pointList.addAll(it)
            }
        }
        return pointList
    }

    fun isInitialized(): Boolean {
        // This needs a real start frame and at least one non-empty map. Because create adds an
        // entry for each frame, it is true once one frame was processed, even if no joint was
        // found.
        return (addressFrameIndex != -1 && (headMovementPoints.isNotEmpty() || shoulderMovementPoints.isNotEmpty() || leftKneeMovementPoints.isNotEmpty() || rightKneeMovementPoints.isNotEmpty()))
    }
}
