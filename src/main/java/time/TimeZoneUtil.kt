package time

import java.util.TimeZone

object TimeZoneUtil {
    /** The device's time zone id, e.g. "Asia/Seoul". */
    fun getTimeZoneId(): String = TimeZone.getDefault().id
}
