package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import callback.ValueSupplier
import injection.MapFactory

/**
 * An activity's or fragment's default view-model factory over the app's graph: the application (ZenleVikApp)
 * supplies the root graph, which opens the owner's view-model graph (ViewModelComponent); a view model that graph
 * holds a provider for (by class name) is built by it, any other by the owner's own default factory.
 */
class GraphViewModelFactory(
    private val application: Application,
    private val fallback: ViewModelProvider.Factory
) : ViewModelProvider.Factory {

    private val providers by lazy {
        val graph = ((application as? ValueSupplier<*>)?.get() as? ComponentBase)?.newViewModelComponent()
        @Suppress("UNCHECKED_CAST")
        (graph?.viewModelProviders() as? MapFactory<String, Any>)?.get().orEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        providers[modelClass.name]?.get() as T? ?: fallback.create(modelClass, extras)
}
