package ads.admob

import android.content.Context
import app.ads.initAdmob
import kotlinx.coroutines.CoroutineScope

/** Starts the ad SDK (app.ads.initAdmob); [onResult] hears whether it is ready. */
suspend fun CoroutineScope.InitAdmob(context: Context, onResult: (Boolean) -> Unit) = initAdmob(context, onResult)
