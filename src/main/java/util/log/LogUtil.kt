package util

import app.support2.CommonUtils

/** Debug log lines, written through CommonUtils. */
object LogUtil {
    fun d(tag: String, message: String) = CommonUtils.logMessage(tag, message)
}
