package app.constants

import app.di.SemanticVersion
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

        val sdkVersion10 = SemanticVersion(10, 11, 1)
        val sdkVersion9 = SemanticVersion(9, 11, 1)

        /** Digits of a domestic mobile number: 10 (010-123-4567) or 11 (010-1234-5678). */
        val PHONE_NUMBER_LENGTH_RANGE = 10..11

        /** Replaces a domestic number's leading 0, giving the international form that phone sign-in takes. */
        const val DUMMY_ZERO_TEXT = "+82"
}
