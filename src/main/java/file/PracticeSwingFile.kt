package file

/** Where one practice swing's files go: the swing's index and ids and its directory. */
data class PracticeSwingFile(
    val swingIndex: Int,
    val practiceId: String,
    val swingId: String,
    val dirPath: String,
)
