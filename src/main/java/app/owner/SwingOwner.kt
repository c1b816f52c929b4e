package app.owner

/** Whose swing a report video shows: the user's or the reference pro's. */
enum class SwingOwner {
    USER,
    PRO,
}
