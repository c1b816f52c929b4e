/*
 * Share outcome states: loading, failure with an optional exception or message, or success holding
 * a nullable Intent.
 */
package calnoro

import android.content.Intent

sealed class ShareResultWrapper {

    object LoadingResult: ShareResultWrapper()
    data class Fail(val exception: java.lang.Exception? = null, val message: String? = null) :
        ShareResultWrapper()
    data class Success<T>(val result: Intent?): ShareResultWrapper()
}
