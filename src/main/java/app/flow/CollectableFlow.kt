/*
 * Combines a readable flow with a collector, so one object both emits and collects.
 */
package app.flow

interface CollectableFlow<T> : ReadOnlyFlow<T>, FlowCollector<T>
