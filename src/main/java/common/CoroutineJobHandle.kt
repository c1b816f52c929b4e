package common

/** A row of a community note list: a note, or the loading row at its end. */
abstract class CoroutineJobHandle
