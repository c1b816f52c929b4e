/*
 * Stores one swing's tempo figures under an order number, converting engine tempo values and
 * checking that they look realistic. applyTempo fills every field from a GFESwingTempo, and
 * totalTime and isPlausible then read those fields. Until applyTempo runs, tempo stays null and
 * isPlausible returns false. Equality and hashing cover the order number and the four floats but
 * leave tempo out.
 */
package app.swing

import app.support2.CommonUtils
import java.io.Serializable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo

class IxraToMetadata() : Serializable {
    constructor(orderNumber: Int) : this() {
        this.orderNumber = orderNumber
    }

    var orderNumber: Int = 0                // 순서 번호
    var rhythm: Float = 0F                  // 템포
    var backSwingTime: Float = 0F           // 백스윙 시간
    var pauseAtTopTime: Float = 0F          // 탑 시간
    var downSwingTime: Float = 0F           // 다운스윙 시간
    var tempo: GFESwingTempo? = null        // 템포 resource

    fun totalTime(): Float {
        return backSwingTime + pauseAtTopTime + downSwingTime
    }

    fun applyTempo(gfeSwingTempo: GFESwingTempo) {
        tempo = gfeSwingTempo
        rhythm = CommonUtils.roundFloatToTwo(gfeSwingTempo.rhythm)
        // The three engine times are divided by 1000, so a backswingTime of 750 becomes 0.75,
        // while rhythm is only rounded.
        backSwingTime = gfeSwingTempo.backswingTime / 1000f
        pauseAtTopTime = gfeSwingTempo.pauseTime / 1000f
        downSwingTime = gfeSwingTempo.downswingTime / 1000f
    }

    fun isPlausible(): Boolean {
        // Needs an initialised tempo, a summed time of at most 20 and a rhythm of at most 30; for
        // example 0.8 + 0.2 + 0.3 = 1.3 passes the time check.
        return (tempo?.isInitialized() ?: false) && totalTime() <= 20 && rhythm <= 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is IxraToMetadata)
            return false
        if (orderNumber != other.orderNumber)
            return false
        // Floats are compared with compareTo, a total order in which NaN equals NaN and 0.0
        // differs from -0.0.
        if (rhythm.compareTo(other.rhythm) != 0)
            return false
        if (backSwingTime.compareTo(other.backSwingTime) != 0)
            return false
        if (pauseAtTopTime.compareTo(other.pauseAtTopTime) != 0)
            return false
        if (downSwingTime.compareTo(other.downSwingTime) != 0)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + rhythm.hashCode()
        result = 31 * result + backSwingTime.hashCode()
        result = 31 * result + pauseAtTopTime.hashCode()
        result = 31 * result + downSwingTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "IxraToMetadata(orderNumber=$orderNumber, rhythm=$rhythm, backSwingTime=$backSwingTime, pauseAtTopTime=$pauseAtTopTime, downSwingTime=$downSwingTime)"
    }
}
