package app.record

/**
 * The listener the practice record-setting views are bound with (the record screen's setting callbacks); each view
 * casts it to the callback type it drives.
 */
interface EventListener2
