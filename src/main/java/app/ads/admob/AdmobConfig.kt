package app.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope

/**
 * One ad slot: the context that shows it, its AdMob unit id and the scope its loads run in.
 */
class AdmobConfig(
    val context: Context,
    val adUnitId: String,
    val scope: CoroutineScope,
) {
    val adRequest: AdRequest by lazy { AdRequest.Builder().build() }
}
