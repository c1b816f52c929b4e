/*
 * Names where a screen was entered from; TAB is the only source.
 */
package entry

class EntryInfo {
    /**
     * EntryTracker.source holds one of these, or null when unset.
     */
    enum class Source { TAB }
}
