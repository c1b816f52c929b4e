/*
 * Hooks tracking into the app through a content provider that serves no data. Every query,
 * getType, insert, delete and update call returns null or 0. Its only work is the authority check
 * in attachInfo and the callback registration in onCreate.
 */
package com.navercorp.pelralin.ntrackersdk

import pelralin.TrackingLifecycleCallbacks

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

import androidx.annotation.Keep

/**
 * Content provider that registers the activity lifecycle callbacks at application startup.
 */
@Keep
class PelraLinExtInitProvider : ContentProvider() {
    private var appStartTime: Long = SystemClock.elapsedRealtime()

    override fun attachInfo(context: Context, info: ProviderInfo) {
        // An authority equal to this fixed constant is rejected with an exception before the
        // provider attaches. Per the message, this is a sign of a missing applicationId in the
        // build.
        if (EMPTY_APPLICATION_ID_PROVIDER_AUTHORITY == info.authority) {
            throw IllegalStateException(
                "Incorrect provider authority in manifest. Most likely due to a " +
                        "missing applicationId variable in application's build.gradle."
            )
        }

        super.attachInfo(context, info)
    }

    /**
     * The cast requires the provider's context to be the Application. The callbacks object is not
     * kept, so it cannot be unregistered from here.
     */
    override fun onCreate(): Boolean {
        (context as Application).registerActivityLifecycleCallbacks(
            TrackingLifecycleCallbacks()
        )
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    companion object {
        private val TAG = PelraLinExtInitProvider::class.simpleName
        const val EMPTY_APPLICATION_ID_PROVIDER_AUTHORITY =
            "com.navercorp.pelralin.sdk.PelraLinExtInitProvider"
    }
}
