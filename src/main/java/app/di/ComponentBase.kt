package app.di

/**
 * Base of the app's dependency graphs (ZenleVikComponent at the root, ViewModelComponent per
 * view-model owner): the entry points a graph answers. A graph without view models answers with
 * empty maps; each graph overrides what it provides.
 */
abstract class ComponentBase {
    open fun newActivityRetainedComponentBuilder(): Any? = null

    open fun getEmptyMultimap(): Set<Any?> = emptySet()

    open fun createWorkerConfiguration(): Any? = null

    open fun emptyViewModelMap(): Map<String, Any> = emptyMap()

    open fun viewModelProviders(): Any = emptyMap<String, Any>()

    /** The graph of one view-model owner (an activity or fragment), opened from the root graph. */
    open fun newViewModelComponent(): ComponentBase? = null
}
