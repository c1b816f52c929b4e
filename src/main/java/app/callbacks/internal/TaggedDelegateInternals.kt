/*
 * Holds four unrelated roles, picked by the caller, over one target. One is a JavaScript bridge
 * that turns a base64 image message into a bitmap for the main thread. One refreshes the user's
 * token before a coach weather request. One is a window-insets listener that sizes a status bar
 * guard view and may zero the top inset. The insets listener keeps its scratch rectangles and
 * guard view on the delegate, so later passes reuse them. A companion function merges user
 * properties into a per-key history of recent values and hands the serialized map to an executor.
 */
package app.callbacks.internal

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import H3.t_2
import S.G_2
import S.Z_2
import S.s_2
import java.lang.reflect.Method
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import o.c0_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import app.time.DateFormatter
import java.util.Date
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.remote.api.CoachApi
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import repository.ApiRequestBody
import repository.ResponseHandlers
import threads.MainThreadExecutor
import webimage.TaggedRunnable
import v3.v_2
import v3.w_2

// The library-internal members (an app-compat delegate's status bar guard on window insets, an
// analytics SDK's user-property history and its context constructor, under scrambled names) that
// the decompiler merged into app.callbacks.TaggedDelegate; nothing in the app creates them, and the
// library classes they name are not public under these names, so this file stays out of the build.
// Beside them stand two app roles that nothing creates, over members and classes that no file of
// the tree holds: the web view's image `postMessage` bridge (`MainThreadExecutor`, `TaggedRunnable`)
// and the coach API call `getCoachWeather` with its request body and handlers.
class TaggedDelegateInternals(@JvmField val target: Any?, @JvmField val kind: Int) : s_2 {
    /**
     * Called from page script with a message string; only messages containing "base64," are
     * handled, and any other message is ignored.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        if (message.contains("base64,")) {
            with(target as DefaultWebViewActivity) {
                try {
                    // Everything after the first "base64," marker is the payload, so a prefix such
                    // as "data:image/png;base64," is dropped before decoding.
                    val imageStr = message.substringAfter("base64,")
                    // Malformed base64 makes decode throw IllegalArgumentException, which the
                    // catch below prints instead of letting it reach the page.
                    val data: ByteArray = Base64.decode(imageStr, 0)
                    // decodeByteArray yields null when the bytes are not a supported image, and
                    // that null is passed on as it is.
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
                    // Bridge methods run off the main thread, so the bitmap is handed to the
                    // main-thread executor before any view work.
                    MainThreadExecutor.execute(TaggedRunnable(this, this, bitmap, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Refreshes the current user's token first and only then makes the request, wrapping it with
     * handleApi and the default response handlers.
     */
    suspend fun refreshAndHandleApi(
        date: String?,
        locationNote: String?,
        request: ApiRequestBody?,
    ): Any? {
        val now = Date()
        // Both the fallback date and the time token come from the same Date, so they describe one
        // instant.
        val newDate = date ?: DateFormatter.formatDate(now)
        val locationToken = DateFormatter.formatTime(now)
        FirebaseAuthManager.refreshCurrentUserToken()
        return handleApi({
            (target as CoachApi).getCoachWeather(locationNote, newDate, locationToken, request)
        }, ResponseHandlers.DEFAULT)
    }

    /**
     * Builds the target from the context with a null second argument and uses kind 20.
     */
    constructor(context: Context) : this(v3.i_2(context, null), 20)

    // Keeps the status bar guard view in step with the top system window inset.
    override fun d(view: View, insets: Z_2): Z_2 {
        // result stays the incoming insets unless the top inset is changed below or the view's own
        // dispatch returns different insets.
        var result = insets
        // top keeps the original top inset for the final comparison, while newTop drops to 0 when
        // a shown guard takes over the top.
        val top = insets.d()
        val delegate = target as i.f_2
        var newTop = insets.d()
        val content = delegate.R
        var showGuard: Boolean
        // Without margin layout params on the content view there is nothing to adjust, so the
        // guard is hidden and the top inset is left alone.
        if (content != null && content.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.R.layoutParams as ViewGroup.MarginLayoutParams
            var changed: Boolean
            if (delegate.R.isShown) {
                // The two rectangles are created once on first use and stored on the delegate, so
                // later passes allocate nothing.
                if (delegate.z0 == null) {
                    delegate.z0 = Rect()
                    delegate.A0 = Rect()
                }
                val insetsRect: Rect = delegate.z0
                val localRect: Rect = delegate.A0
                // The four sides are read in the order left, top, right, bottom, the same order
                // used when the insets are rebuilt below.
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val group: ViewGroup = delegate.X
                // API 29 and later use a direct call; older releases look up
                // View.computeFitSystemWindows by reflection instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    c0_2.a_2.a(group, insetsRect, localRect)
                } else {
                    // c0_2.a records that the lookup was tried, so a missing method is searched
                    // for only once and c0_2.b then stays null.
                    if (!c0_2.a) {
                        c0_2.a = true
                        try {
                            c0_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!c0_2.b.isAccessible) {
                                c0_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = c0_2.b
                    if (method != null) {
                        // A failed invocation is ignored, leaving insetsRect with the raw insets
                        // set above.
                        try {
                            method.invoke(group, insetsRect, localRect)
                        } catch (e: Exception) {
                        }
                    }
                }
                val insetTop = insetsRect.top
                val insetLeft = insetsRect.left
                val insetRight = insetsRect.right
                // Root window insets give the guard's side margins; when there are none, both
                // margins are 0.
                val rootInsets = G_2.e_2.a(delegate.X)
                val rootLeft = if (rootInsets == null) 0 else rootInsets.b()
                val rootRight = if (rootInsets == null) 0 else rootInsets.c()
                // The content view's top, left and right margins follow the computed insets;
                // changed records whether its params must be reassigned.
                if (layoutParams.topMargin == insetTop && layoutParams.leftMargin == insetLeft
                    && layoutParams.rightMargin == insetRight
                ) {
                    changed = false
                } else {
                    layoutParams.topMargin = insetTop
                    layoutParams.leftMargin = insetLeft
                    layoutParams.rightMargin = insetRight
                    changed = true
                }
                val context: Context = delegate.G_3
                // The guard is created only once, when there is a positive top inset; it starts
                // GONE, is as tall as the top margin, and is appended to the group.
                if (insetTop > 0 && delegate.Z == null) {
                    delegate.Z = View(context)
                    delegate.Z.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    delegate.X.addView(delegate.Z, -1, params)
                } else {
                    // An existing guard gets new height and side margins only when one of them
                    // differs, which avoids needless layout passes.
                    val guard = delegate.Z
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.Z.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.Z
                showGuard = guard != null
                // The background colour is set only while the guard is not yet visible, choosing
                // one of two colour resources by a window system UI flag.
                if (showGuard && guard.visibility != View.VISIBLE) {
                    val guardView = delegate.Z
                    guardView.setBackgroundColor(
                        if ((guardView.windowSystemUiVisibility and 0x2000) != 0)
                            H.a_2.getColor(context, 2131099654)
                        else
                            H.a_2.getColor(context, 2131099653)
                    )
                }
                // Unless delegate.e0 is set, a shown guard covers the top inset itself, so the top
                // inset passed on becomes 0.
                if (!delegate.e0 && showGuard) {
                    newTop = 0
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showGuard = false
                changed = true
            } else {
                showGuard = false
                changed = false
            }
            // Params are reassigned only when a margin changed, since assigning them requests a
            // new layout.
            if (changed) {
                delegate.R.layoutParams = layoutParams
            }
        } else {
            showGuard = false
        }
        val guard = delegate.Z
        if (guard != null) {
            // Visibility is applied after every branch, so a guard left from an earlier pass is
            // hidden whenever showGuard is false.
            guard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }
        // Insets are rebuilt only when the top changed, keeping left, right and bottom; for
        // example, a top of 63 with a shown guard becomes 0. The builder class depends on whether
        // the API level is 30 and up, 29, or older.
        if (top != newTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdk = Build.VERSION.SDK_INT
            val builder: Z_2.e_2 = if (sdk >= 30) {
                Z_2.d_2(insets)
            } else if (sdk >= 29) {
                Z_2.c_2(insets)
            } else {
                Z_2.b_2(insets)
            }
            builder.g(K.b_2.b(left, newTop, right, bottom))
            result = builder.b()
        }
        // The result is passed with the view through G_2.c_2.b, and differing platform insets from
        // that call replace the returned value.
        val platformInsets: WindowInsets? = result.f()
        if (platformInsets != null) {
            val dispatched = G_2.c_2.b(view, platformInsets)
            if (!dispatched.equals(platformInsets)) {
                result = Z_2.g(view, dispatched)
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun saveUserProperties(properties: HashMap<String, String>) {
            if (M3.a_2.b(w_2::class.java)) {
                return
            }
            try {
                // Initialises w_2 when w_2.b is still false, before the history map is read.
                if (!w_2.b.get()) {
                    w_2.b()
                }
                val userPropertyHistoryMap: ConcurrentHashMap<String, String> = w_2.d
                var useValue: String
                var orgValue: String?

                for (entry in properties.entries) {
                    val key = entry.key
                    // Each value is trimmed, then passed through w_2.c with its key and then
                    // through t_2.z before it is compared with the history.
                    useValue = w_2.c(key, properties[key]!!.trim { it <= ' ' })
                    useValue = t_2.z(useValue)

                    // Each key's history is a comma-joined list of recent values with the newest
                    // last; a key without history starts with the new value alone.
                    if (userPropertyHistoryMap.containsKey(key)) {
                        orgValue = userPropertyHistoryMap[key]
                        val histories: Array<String> =
                            if (orgValue != null) Pattern.compile(",").split(orgValue) else arrayOf()
                        val historySet = HashSet(Arrays.asList(*histories))
                        if (historySet.contains(useValue)) {
                            return
                        }

                        val sb = StringBuilder()
                        // Histories hold at most five values, for example "a,b" plus "f" gives
                        // "a,b,f", while "a,b,c,d,e" plus "f" drops the oldest and gives
                        // "b,c,d,e,f".
                        when {
                            histories.isEmpty() -> {
                                sb.append(useValue)
                            }

                            histories.size < 5 -> {
                                sb.append(orgValue)
                                sb.append(",")
                                sb.append(useValue)
                            }

                            else -> {
                                for (i in 1..< 5) {
                                    sb.append(histories[i])
                                    sb.append(",")
                                }
                                sb.append(useValue)
                                historySet.remove(histories[0])
                            }
                        }
                        userPropertyHistoryMap[key] = sb.toString()
                    } else {
                        userPropertyHistoryMap[key] = useValue
                    }
                }

                // The whole map is serialized with t_2.w, and the M3.a_2.b check is repeated
                // before the task is handed to the executor.
                useValue = t_2.w(userPropertyHistoryMap)
                if (M3.a_2.b(w_2::class.java)) {
                    return
                }
                try {
                    u3.h_2.a().execute(v_2(useValue))
                } catch (t: Throwable) {
                    M3.a_2.a(w_2::class.java, t)
                }
            } catch (t: Throwable) {
                M3.a_2.a(w_2::class.java, t)
            }
        }
    }
}
