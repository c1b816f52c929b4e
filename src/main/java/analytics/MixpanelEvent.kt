/*
 * Builds and sends one Mixpanel event. The constructor takes the shared instance from
 * MixpanelSetup and aligns its identity with the logged-in user. addProperty calls chain onto the
 * event, and send tracks them under eventName. The companion holds a standalone helper that turns
 * a 4x4 column-major matrix into a y-axis rotation.
 */
package analytics

import android.opengl.Matrix
import app.firebase.UserInfoState
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.Date
import kotlin.math.sqrt
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.BuildFlags
import org.json.JSONObject

class MixpanelEvent(val eventName: String) {
    private val mixpanel: MixpanelAPI
    private val properties: JSONObject
    private var enabled: Boolean = false
    companion object {
        /**
         * Both arrays need at least 16 floats. matrix[8] and matrix[10] are scaled to unit length
         * to become sin and cos. For example, 3 and 4 give a length of 5, so cos is 0.8 and sin is
         * 0.6.
         */
        fun setYRotationM(rotationM: FloatArray, matrix: FloatArray) {
            Matrix.setIdentityM(rotationM, 0)

            var length: Float
            // modelview 의 x, z 만 값을 이용해서 y축 회전 matrix 를 만든다.
            // vector (x, y, z) -> (sx, 0, sz) (sy 는 0 이 됨)
            length = sqrt((matrix[2 * 4 + 0] * matrix[2 * 4 + 0] + matrix[2 * 4 + 2] * matrix[2 * 4 + 2]).toDouble()).toFloat()
            rotationM[0 * 4 + 0] = matrix[2 * 4 + 2] / length
            rotationM[0 * 4 + 2] = matrix[2 * 4 + 0] / length //sin
            rotationM[2 * 4 + 0] = -matrix[2 * 4 + 0] / length //-sin
            rotationM[2 * 4 + 2] = matrix[2 * 4 + 2] / length //cos
        }
    }


    init {
        val mixPanelInstance = MixpanelSetup.mixpanelInstance
        // 로그인 상태이면 Mixpanel 식별자를 사용자 ID 로 맞춘다.
        if (UserInfoState.isLoggedIn() && mixPanelInstance.distinctId != UserInfoState.uid) {
            mixPanelInstance.identify(UserInfoState.uid)
        }
        mixpanel = mixPanelInstance
        properties = JSONObject()

        // Logging is on only when both build flags are set.
        enabled = BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled
    }

    /**
     * The key comes second. Only the listed types are stored, and a repeated key overwrites the
     * earlier value. Any other type is reported to Crashlytics and left out, but the chain still
     * continues.
     */
    fun addProperty(value: Any, key: String): MixpanelEvent {
        when (value) {
            is String -> properties.put(key, value)
            is Int -> properties.put(key, value)
            is Double -> properties.put(key, value)
            is Boolean -> properties.put(key, value)
            is Float -> properties.put(key, value)
            is Long -> properties.put(key, value)
            is Date -> properties.put(key, value)
            else -> {
                FirebaseCrashlyticsAccessor.reportWithMessage(
                    where = "MixPanelWrapper.addProperty",
                    cause = "Invalid type of value",
                    params = mapOf(key to value)
                )
            }
        }
        return this
    }

    fun send() {
        // The flag is applied to the shared instance, so it also governs logging for every other
        // event.
        mixpanel.setEnableLogging(enabled)
        mixpanel.track(eventName, properties)
    }

}
