/*
 * Marks a flow source as read-only; it declares no members of its own.
 */
package app.flow

interface ReadOnlyFlow<T> : FlowSource<T>
