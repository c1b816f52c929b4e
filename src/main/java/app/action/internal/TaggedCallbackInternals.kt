package app.action.internal

import androidx.media3.transformer.ExportException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.Callable
import y0.K_2

// The library-internal members (media3 transformer export callbacks and player listener events,
// Crashlytics breadcrumb, Remote Config and worker hooks, a Firestore transaction continuation
// under scrambled names) that the decompiler merged into app.action.TaggedCallback; nothing in the
// app creates them, and the library classes they name are not public under these names, so this
// file stays out of the build.
class TaggedCallbackInternals(val target: Any, val kind: Int) :
    B0.k_2.a_2,
    B0.g_2,
    d4.a_2.a_3,
    BreadcrumbSource,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    X4.f_2 {

    constructor(
        transformer: androidx.media3.transformer.r_2,
        result: androidx.media3.transformer.w_2,
    ) : this(transformer, 10)

    override fun accept(t: Any?) {
        (target as androidx.media3.transformer.z_2.b_2).b(t as ExportException)
    }
    
    override fun apply(t: Any?): Any {
        val k = t as u1.k_2
        target as u1.d_2
        return k
    }
    
    override fun h(): Any {
        return (target as c4.d_2).a()
    }
    
    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }
    
    override fun invoke(p1: Any?) {
        when (kind) {
            7 -> (p1 as y0.z_2.c_2).O(target as A0.b_2)
            8 -> (p1 as y0.z_2.c_2).c(target as K_2)
            else -> {
                p1 as androidx.media3.transformer.y_2.c_2
                // Only the first item of the first sequence is read; an empty list throws
                // IndexOutOfBoundsException.
                val composition = (target as androidx.media3.transformer.r_2).a
                // Reads the first media item of the first sequence; fails when either is empty.
                composition.a[0].a[0].a
            }
        }
    }
    
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        AnalyticsDeferredProxy.c(target as AnalyticsDeferredProxy, handler)
    }
    
    override fun then(task: Task<Any?>): Any? {
        // Kind 20 sends the task to the Crashlytics worker; every other kind treats the target as
        // a Firestore Transaction.
        return if (kind == 20) {
            CrashlyticsWorker.h(target as Callable<*>, task)
        } else {
            Transaction.a(target as Transaction, task)
        }
    }
}
