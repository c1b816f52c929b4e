package app.constants

import app.version.AppVersion
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object AppConstants {
        val subtitle: String

        /**
         * Reads the app context once, on first access of this object, so the context must already
         * be available by then.
         */
        init {
                val context = ZenleVikApp.AppHelper.getContext()
                subtitle = context.getString(R.string.app_name2)
        }

        val sdkVersion10 = AppVersion(10, 11, 1)
        val sdkVersion9 = AppVersion(9, 11, 1)
}
