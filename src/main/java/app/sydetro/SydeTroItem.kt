package app.sydetro

/** The note a writing screen registers, under the name its save click builds it by. */
typealias SydeTroItem = sydetro.SydeTroWritingItem
