/*
 * Turns the engine's SwingPlane into per-frame maps of hand and club points, with each coordinate
 * rounded by roundFloatToTwo. If reading fails, the create functions fall back to an empty plane.
 * getScaledPoint rescales the points to a size. The list getters gather points in frame order up
 * to a chosen frame, and isInitialized tells a filled plane from the fallback.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.PointF
import android.util.SizeF
import kr.co.jaltabex.zenlevik.engine.StepId
import kr.co.jaltabex.zenlevik.engine.SwingPlane
import app.support2.CommonUtils.Companion.logMessage
import app.support2.CommonUtils.Companion.roundFloatToTwo

data class GFESwingPlane(val addressFrameIndex: Int = -1, val handPoints: Map<Int, List<PointF>> = mapOf(), val clubPoints: Map<Int, List<PointF>> = mapOf()) {
    companion object {
        // Raw swing plane points are keyed by absolute frame index, starting at the address frame.
        fun create(isLandscapeAddress: Boolean, addressFrameIndex: Int, rawSwingPlane: SwingPlane): GFESwingPlane {
            return try {
                val rawHandPoints = rawSwingPlane.GetHandSwingPlanePoints(StepId.kAddress, StepId.kFinish)
                // With address frame 10 and 5 raw entries, frames 10 to 14 are requested. A frame
                // whose entry or points are null is dropped rather than stored empty.
                val handPoints = (addressFrameIndex until addressFrameIndex + rawHandPoints.size).mapNotNull { frameIndex ->
                    rawHandPoints[frameIndex]?.getPoints()?.map {
                        PointF(roundFloatToTwo(it.x()), roundFloatToTwo(it.y()))
                    }?.let {
                        frameIndex to it
                    }
                }.toMap()

                // In landscape address only hand points are read and the club map stays empty.
                // Otherwise club points run from address to impact, while hand points run to
                // finish.
                if (isLandscapeAddress) GFESwingPlane(addressFrameIndex, handPoints)
                else {
                    val rawClubPoints = rawSwingPlane.GetClubSwingPlanePoints(StepId.kAddress, StepId.kImpact)
                    val clubPoints = (addressFrameIndex until addressFrameIndex + rawClubPoints.size).mapNotNull { frameIndex ->
                        rawClubPoints[frameIndex]?.getPoints()?.map {
                            PointF(roundFloatToTwo(it.x()), roundFloatToTwo(it.y()))
                        }?.let {
                            frameIndex to it
                        }
                    }.toMap()

                    GFESwingPlane(addressFrameIndex, handPoints, clubPoints)
                }
            } catch (e: Exception) {
                logMessage("TAG_DEBUG", "GFESwingPlane create error: $e")
                GFESwingPlane()
            }
        }

        /**
         * Unlike create, this reads both hand and club points, both from address to finish.
         */
        fun createForPro(addressFrameIndex: Int, rawSwingPlane: SwingPlane): GFESwingPlane {
            return try {
                val rawHandPoints = rawSwingPlane.GetHandSwingPlanePoints(StepId.kAddress, StepId.kFinish)
                val handPoints = (addressFrameIndex until addressFrameIndex + rawHandPoints.size).mapNotNull { frameIndex ->
                    rawHandPoints[frameIndex]?.getPoints()?.map {
                        PointF(roundFloatToTwo(it.x()), roundFloatToTwo(it.y()))
                    }?.let {
                        frameIndex to it
                    }
                }.toMap()

                val rawClubPoints = rawSwingPlane.GetClubSwingPlanePoints(StepId.kAddress, StepId.kFinish)
                val clubPoints = (addressFrameIndex until addressFrameIndex + rawClubPoints.size).mapNotNull { frameIndex ->
                    rawClubPoints[frameIndex]?.getPoints()?.map {
                        PointF(roundFloatToTwo(it.x()), roundFloatToTwo(it.y()))
                    }?.let {
                        frameIndex to it
                    }
                }.toMap()

                return GFESwingPlane(addressFrameIndex, handPoints, clubPoints)

            } catch (e: Exception) {
                logMessage("TAG_DEBUG", "GFESwingPlane create error: $e")
                GFESwingPlane()
            }
        }
    }

    /**
     * Multiplies x by width and y by height, so point (0.5, 0.25) with size 200×100 becomes (100,
     * 25). A new plane is returned and this one is left unchanged.
     */
    fun getScaledPoint(scaledSize: SizeF): GFESwingPlane {
        val scaledHandPoints = this.handPoints.mapValues { (_, points) ->
            points.map { PointF(it.x*scaledSize.width, it.y*scaledSize.height) }
        }

        val scaledClubPoints = this.clubPoints.mapValues { (_, points) ->
            points.map { PointF(it.x*scaledSize.width, it.y*scaledSize.height) }
        }

        return GFESwingPlane(this.addressFrameIndex, scaledHandPoints, scaledClubPoints)
    }

    fun getHandPointList(endFrameIndex: Int): List<PointF> {
        val points: MutableList<PointF> = mutableListOf()

        // The range is inclusive and ascending, so points come out in frame order and frames with
        // no entry are skipped. An endFrameIndex below addressFrameIndex gives an empty list.
        for (frameIndex in this.addressFrameIndex..endFrameIndex) {
            this.handPoints[frameIndex]?.let { points += it }
        }

        return points
    }

    fun getClubPointList(endFrameIndex: Int): List<PointF> {
        val points: MutableList<PointF> = mutableListOf()

        // Walks the same inclusive frame range as getHandPointList, over the club map.
        for (frameIndex in this.addressFrameIndex..endFrameIndex) {
            this.clubPoints[frameIndex]?.let { points += it }
        }

        return points
    }

    /**
     * The exception fallback fails both checks, while a plane with an address frame but no points
     * also counts as not initialized.
     */
    fun isInitialized(): Boolean = addressFrameIndex != -1 && (handPoints.isNotEmpty() || clubPoints.isNotEmpty())
}
