package event

/**
 * A one-off event payload. It is a plain class, so every emission is a new value that a
 * state flow passes on even when the same action repeats.
 */
class Event(val content: Any?)
