/*
 * Gets, once per manager, the ActivityComponent held by a ComponentViewModel in the owner's view
 * model store, and ties that component's lifecycle cleanup to the view model. get() builds a
 * provider from the owner's store, a ComponentViewModelFactory over stateOwner and the owner's
 * default creation extras. It then caches the component from the returned view model.
 * ComponentViewModel also carries the TrackerEventHandler that
 * ActivityComponentManager.createViewModel reads.
 */
package app.di2

import androidx.activity.h_2
import androidx.lifecycle.S_2
import app.delegate.TrackerEventHandler
import app.delegate2.AnalyticsConfig
import app.di.ActivityComponent
import callback.ValueSupplier
import entrypoints.ComponentCasts.castComponent
import lifecycle.LifecycleComponentBuilder
import lifecycleimpl.LifecycleComponent
import viewmodels.ViewModelProviderCore

class ViewModelComponentManager(@JvmField val owner: h_2) : ValueSupplier<Any> {
    @Volatile
    private var component: ActivityComponent? = null

    @JvmField
    val stateOwner: h_2
    private val lock = Any()

    init {
        stateOwner = owner
    }

    /**
     * Lazy with double-checked locking. The key is the default-key prefix plus the qualified class
     * name, the same string ActivityComponentManager.createViewModel uses, so both reach one entry
     * in the owner's store.
     */
    override fun get(): Any {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    val factory = ComponentViewModelFactory(stateOwner)
                    val provider = ViewModelProviderCore(
                        owner.viewModelStore,
                        factory,
                        owner.defaultViewModelCreationExtras
                    )
                    val modelClass = ComponentViewModel::class
                    val className = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    val viewModel = provider.getViewModel(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
                    ) as ComponentViewModel
                    component = viewModel.component
                }
            }
        }
        return component!!
    }

    interface RetainedEntryPoint {
        fun analyticsConfig(): AnalyticsConfig
    }

    class ComponentViewModel(
        val component: ActivityComponent,
        val lifecycleComponent: TrackerEventHandler,
    ) : S_2() {
        /**
         * Resolves the lifecycle builder from this view model's component and releases it; the
         * cast throws ClassCastException if the builder is not a LifecycleComponent.
         */
        public override fun e() {
            val builder = castComponent(
                ComponentEntryPoint::class.java,
                component
            ).lifecycleComponentBuilder()
            (builder as LifecycleComponent).release()
        }
    }

    interface ComponentEntryPoint {
        fun lifecycleComponentBuilder(): LifecycleComponentBuilder
    }
}
