/*
 * Sets up process-wide state for the Android application: it keeps a static context, builds the
 * network callback, observes the process lifecycle, and starts logging, crash handling, push,
 * tracking and release-only services in onCreate. The companion holds lateinit globals that
 * AppHelper and BuildFlags read, so context must be assigned before either is touched. Network
 * monitoring is registered when the process starts and unregistered when it stops. Settings are
 * read from and written to the "setting" SharedPreferences file through AppHelper.
 */
package kr.co.jaltabex.zenlevik.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.NetworkCapabilities
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.ActivityCounterState
import app.di.ZenleVikComponent
import app.modules.AnalyticsConfig
import callback.ValueSupplier
import app.BaseApplication
import app.locale.LocaleHelper
import app.network.NetworkStateCallback
import app.notification.NotificationClickHandler
import app.text.HandedDirectionText
import com.facebook.stetho.Stetho
import com.navercorp.pelralin.ntrackersdk.PelraLinExt
import com.navercorp.pelralin.ntrackersdk.PelraLinExtPhase
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import logger.DebugConfig
import logger.DebugConfigBase
import logger.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import java.util.HashMap
import java.util.Locale

open class ZenleVikApp : BaseApplication(), DefaultLifecycleObserver, ValueSupplier<Any> {
    /** The app's root dependency graph, built on first use; screens take their view models from it. */
    val component by lazy { ZenleVikComponent(AnalyticsConfig(this)) }

    /**
     * Callers of this ValueSupplier receive the dependency graph; the first call builds it through
     * the lazy delegate.
     */
    override fun get(): Any = component

    override fun attachBaseContext(base: Context) {
        // Holds the raw base context until onCreate replaces it with applicationContext, so code
        // that runs during attach can already read it.
        context = base

        base.let {
            // Wrapping the base context applies the app's locale, so resources resolve in that
            // language.
            super.attachBaseContext(LocaleHelper.applyLocale(base))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, a missing current_language setting is filled in again.
        ensureDefaultLanguage()
    }

    override fun onCreate() {
        super<BaseApplication>.onCreate()

        // 전역적으로 컨텍스트 초기화
        context = applicationContext
        // Must be assigned before the observer is added on the next line, because onStart and
        // onStop dereference it.
        networkConnectionChecker = NetworkStateCallback(context)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this) // 앱 라이프사이클 등록


        DebugLogger.initialize(
            DebugConfig.Builder()
                .logLevel(3)
                .traceLevel(3)
                .tag("GOLF_FIX")
                .build().let { base ->
                    object : DebugConfigBase(base) {
                        // Checked on every logging call, so debug logging follows the resource
                        // flag.
                        override fun isEnabled(): Boolean = BuildFlags.debugEnabled
                    }
                }
        )

        // This is the first read of BuildFlags.
        if (!BuildFlags.debugEnabled) {
            // 디버그 빌드가 아니면 기본 예외 핸들러를 감싸는 핸들러 등록
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Outside debug builds, the new handler receives the previous default handler.
            Thread.setDefaultUncaughtExceptionHandler(ZenlevikExceptionHandler(this, defaultHandler))
        }

        // Reading BuildFlags here first touches it, and it reads resources through
        // ZenleVikApp.context, so context must be assigned earlier in this method.
        val oneSignalAppId = AppHelper.getContext().getString(R.string.onesignal_app_id)

        // OneSignal Initialization
        if (BuildFlags.debugEnabled) {
            // Verbose OneSignal logging is limited to debug builds.
            OneSignal.Debug.logLevel = LogLevel.VERBOSE
        }
        OneSignal.initWithContext(context, oneSignalAppId)

        // OneSignal 클릭시 이벤트 처리
        OneSignal.Notifications.addClickListener(NotificationClickHandler(this))

        // PelraLin 초기화
        val enableTag = BuildFlags.debugEnabled || BuildFlags.verboseLoggingEnabled

        // enableTag is true if either flag is set; for example, debug false and verbose true still
        // selects the DEBUG phase below.
        PelraLinExt.Companion.enableDebugLog(enableTag)
        PelraLinExt.Companion.configure(
            AppHelper.getContext(),
            AppHelper.getContext().getString(R.string.n_squared_channel_id),
            if (enableTag) PelraLinExtPhase.DEBUG else PelraLinExtPhase.RELEASE
        )

        // 조건이 충족되면 초기화 진행
        // - 빌드 타입이 릴리스
        // - 빌드 변형이 verbose가 아닌 경우
        if (!BuildFlags.debugEnabled && !BuildFlags.verboseLoggingEnabled) {
            // Runs on the IO dispatcher in a new scope, so onCreate returns without waiting for
            // these services.
            CoroutineScope(Dispatchers.IO).launch {
                this@ZenleVikApp.initReleaseServices()
            }
        }

        // Writes the system language only when no language has been stored yet.
        ensureDefaultLanguage()

        // zenleVikLifecycleHandler reads this field, so touching it before onCreate throws.
        sessionTracker = ActivityCounterState(this)
        FirebaseAnalyticsAccessor.setUserPseudoID()

        if (BuildFlags.debugEnabled) {
            Stetho.initializeWithDefaults(this)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        networkConnectionChecker.register()
    }

    override fun onStop(owner: LifecycleOwner) {
        networkConnectionChecker.unregister()
    }


    companion object {

        // 전역적으로 접근할 수 있는 텍스트 사용을 위한 컨텍스트
        // 사용 전 반드시 attachBaseContext()/onCreate()에서 초기화
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        // 네트워크 연결 상태를 감지하는 전역 스냅샷
        // 첫 접근 전 반드시 onCreate()에서 초기화
        lateinit var networkConnectionChecker: NetworkStateCallback

        lateinit var sessionTracker: ActivityCounterState
        /**
         * Evaluated on each access, so it always returns the current sessionTracker.
         */
        val zenleVikLifecycleHandler get() = sessionTracker

        fun isOneSignalInitialized() = OneSignal.isInitialized
        // AppHelper's settings and network state on the application class itself, as ../shared/drive reads them
        fun getAllSettings() = AppHelper.getAllSettings()
        fun saveSettings(items: Map<String, Comparable<*>?>) = AppHelper.saveSettings(items)
        fun isNetworkAvailable() = AppHelper.isNetworkAvailable()

        init {
            // Runs when the class is first initialized, so the native library is loaded before any
            // instance is created.
            System.loadLibrary("opencv_java4")
        }

        internal fun ensureDefaultLanguage() {
            val allSettings = AppHelper.getAllSettings()
            // Example: a stored "ko" is kept; if the key is absent, the default locale's language,
            // such as "en", is saved.
            if (allSettings["current_language"] == null) {
                val systemLanguage = Locale.getDefault().language
                AppHelper.saveSettings(mapOf("current_language" to systemLanguage))
            }
        }
    }

    object AppHelper {

        /**
         * Throws if called before context has been assigned.
         */
        fun getContext(): Context = context

        /**
         * HandedId에 맞춘 로케일 텍스트 반환
         */
        fun getLocalizedString(resId: Int, handedId: GFEHandedId? = null): String =
            HandedDirectionText.getHandedDirectionLabel(LocaleHelper.applyLocale(context).resources.getString(resId), handedId)

        /**
         * Resolves the color through the locale-applied context.
         */
        fun getColor(colorResId: Int): Int = LocaleHelper.applyLocale(context).getColor(colorResId)


        /**
         * 네트워크 연결 상태 반환 (Wi-Fi 또는 셀룰러)
         */
        fun isNetworkAvailable(): Boolean = networkConnectionChecker.run {
            // A null active network or null capabilities gives false; only Wi-Fi or cellular
            // transports give true, so other transports such as Ethernet return false.
            connectivityManager.activeNetwork?.let { net ->
                connectivityManager.getNetworkCapabilities(net)
            }?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false
        }

        /**
         * AppHelper를 통해 저장된 모든 설정 조회
         */
        fun getAllSettings(): HashMap<String, Any> {
            // A new HashMap is built for each call.
            val all3 = HashMap<String, Any>()
            val pref = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            // map is used only for its side effect, and entries whose value is null are skipped.
            pref.all.keys.map { key ->
                pref.all[key]?.let {
                    all3[key] = it
                }
            }
            return all3
        }

        /**
         * AppHelper를 통해 설정 값을 저장
         */
        fun saveSettings(items: Map<String, Comparable<*>?>) {
            val pref = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            val edit = pref.edit()

            // Values of other types, such as Double, are skipped, and a null value neither writes
            // nor removes its key.
            items.keys.forEach { str ->
                when (val value = items[str]) {
                    is String -> edit.putString(str, value)
                    is Float -> edit.putFloat(str, value)
                    is Long -> edit.putLong(str, value)
                    is Int -> edit.putInt(str, value)
                    is Boolean -> edit.putBoolean(str, value)
                }
            }
            // apply stores the changes asynchronously, so a failed write is not reported to the
            // caller.
            edit.apply()
        }
    }
}
