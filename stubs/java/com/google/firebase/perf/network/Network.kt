// Stand-in for firebase-perf: network monitoring hands the request on unchanged (nothing is measured or sent).
package com.google.firebase.perf.network

import java.net.URLConnection
import okhttp3.Call
import okhttp3.Callback

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection as URLConnection
}

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
