/*
 * Lazily builds and caches the activity-level component for an activity, and hands out the
 * lifecycle-scoped tracker handler kept in a view model. get() creates the component once, and
 * createComponent first requires the application to implement ValueSupplier. It then reads the app
 * and activity components through an ActivityEntryPoint cast over the held
 * ViewModelComponentManager. createViewModel and ViewModelComponentManager.get look up
 * ComponentViewModel under the same key string in the same owner's store.
 */
package app.di2

import android.app.Activity
import android.app.Application
import androidx.activity.h_2
import app.delegate.TrackerEventHandler
import app.di.ActivityComponentHolder
import app.di.ActivityComponentImpl
import app.di2.ViewModelComponentManager.ComponentViewModel
import callback.ValueSupplier
import entrypoints.ComponentCasts.castComponent
import viewmodels.ViewModelProviderCore

class ActivityComponentManager(private val activity: Activity) : ValueSupplier<Any> {
    @Volatile
    private var component: ActivityComponentImpl? = null
    private val lock = Any()
    /**
     * The activity is cast here at construction, so building a manager for an activity that is not
     * an h_2 fails at once with ClassCastException.
     */
    private val viewModelHolder: ViewModelComponentManager =
        ViewModelComponentManager(activity as h_2)

    override fun get(): Any {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = createComponent()
                }
            }
        }
        return component!!
    }

    fun createComponent(): ActivityComponentImpl {
        val application = activity.application
        // When the application is exactly android.app.Application, the message suggests the
        // manifest name is missing; any other non-supplier class is named in the message instead.
        if (application !is ValueSupplier<*>) {
            val format = "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    (if (Application::class.java == activity.application.javaClass) {
                        "Did you forget to specify your Application's class name in your manifest's " +
                                "<application />'s android:name attribute?"
                    } else {
                        "Found: " + activity.application.javaClass
                    })
            throw IllegalStateException(format)
        }

        val componentManager = castComponent(
            ActivityEntryPoint::class.java,
            viewModelHolder
        ).componentHolder()

        val activityComponent = componentManager.activityComponent
        val appComponent = componentManager.appComponent
        return ActivityComponentImpl(appComponent, activityComponent)
    }

    fun createViewModel(): TrackerEventHandler {
        val owner = viewModelHolder.owner
        val factory = ComponentViewModelFactory(viewModelHolder.stateOwner)
        val provider = ViewModelProviderCore(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
        val modelClass = ComponentViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val comViewModel = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
        ) as ComponentViewModel
        return comViewModel.lifecycleComponent
    }

    interface ActivityEntryPoint {
        fun componentHolder(): ActivityComponentHolder
    }
}
