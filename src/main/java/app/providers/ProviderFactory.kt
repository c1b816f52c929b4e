package app.providers

import app.di.ZenleVikComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Scoped providers of the root graph: the dependency with [id] is built once, on first get, by
 * ZenleVikComponent.TDelegate and then shared.
 */
object ProviderFactory {
    @Suppress("DEPRECATION")
    fun <T> create(component: ZenleVikComponent, id: Int): Provider<T> =
        DoubleCheck.provider(ZenleVikComponent.TDelegate<T>(component, id))
}
