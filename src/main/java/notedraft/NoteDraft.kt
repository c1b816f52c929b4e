package notedraft

/** The note a writing screen registers (text, category, chosen time, public), under the name the register call reads it by. */
typealias NoteDraft = sydetro.SydeTroWritingItem
