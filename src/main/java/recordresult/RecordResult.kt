package recordresult

/** What the user chose after a recording: close the recording screen, or record another swing. */
enum class RecordResult {
    FINISH,
    RECORD_AGAIN,
}
