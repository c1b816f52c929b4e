/*
 * Extends okio's Buffer with two readers. readLine takes the index of a line's '\n' and consumes
 * the line's text plus its terminator. selectPrefix walks the trie in an Options over the buffer's
 * circular list of segments without consuming any bytes, and reports which option the buffered
 * bytes begin with.
 */
package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Indexing by a value from 0 to 15 gives its lowercase ASCII hex digit, so 10 yields 'a'.
 */
val HEX_DIGITS: ByteArray =
    "0123456789abcdef".toByteArray()

// Reads `limit` bytes as a line and consumes its terminator, "\n" or "\r\n".
fun Buffer.readLine(limit: Long): String {
    // At zero there is no byte before the '\n' to test for '\r', so an empty string is read and
    // the one terminator byte skipped.
    if (limit <= 0L) {
        return readString(limit, charset = Charsets.UTF_8).also { skip(1) }
    }

    // For "hi\r\n" the limit is 3 and byte 2 is '\r', so "hi" is read and both terminator bytes
    // are skipped.
    return if (getByte(limit - 1) == '\r'.code.toByte()) {
        readString(limit - 1L, charset = Charsets.UTF_8).also { skip(2L) }
    } else {
        readString(limit, charset = Charsets.UTF_8).also { skip(1L) }
    }
}

/**
 * Returns the matched option's index, or -1 when nothing matches, or -2 when selectTruncated is
 * set and the bytes end before the trie decides; an empty buffer gives -2 or -1 at once.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var currentSegment: Segment? = head
    var currentSegmentOffset = head.pos
    var currentSegmentLimit = head.limit
    var data = head.data

    // Keeps the last option whose whole text was matched, and is returned when a later byte fails.
    var possibleMatchIndex = -1
    var trieIndex = 0

    scan@ while (true) {
        // Each node opens with a scan length (negative) or a select choice count, then the option
        // ending here or -1.
        val scanOrSelect = options.trie[trieIndex++]
        val possiblePrefixIndex = options.trie[trieIndex++]
        if (possiblePrefixIndex != -1) {
            possibleMatchIndex = possiblePrefixIndex
        }

        if (currentSegment == null) {
            break@scan
        }

        var nextStep = 0
        var nextOffset = 0

        if (scanOrSelect < 0) {
            // Scan: the next -scanOrSelect bytes must all match.
            val trieLimit = trieIndex - scanOrSelect
            while (true) {
                nextOffset = currentSegmentOffset + 1
                val b = data[currentSegmentOffset].toInt() and 0xff
                if (b != options.trie[trieIndex++]) {
                    return possibleMatchIndex
                }

                val scanComplete = trieIndex == trieLimit

                // Advance to the next segment.
                if (nextOffset == currentSegmentLimit) {
                    // Coming back to head means every buffered byte is read, so an unfinished scan
                    // counts as truncated.
                    currentSegment = currentSegment!!.next!!
                    nextOffset = currentSegment.pos
                    currentSegmentLimit = currentSegment.limit
                    data = currentSegment.data
                    if (currentSegment === head) {
                        if (!scanComplete) {
                            break@scan
                        }
                        currentSegment = null
                    }
                }

                if (scanComplete) {
                    nextStep = options.trie[trieIndex]
                    break
                }

                currentSegmentOffset = nextOffset
            }
        } else {
            // Select: the next byte picks one of scanOrSelect branches.
            val selectChoiceCount = scanOrSelect
            nextOffset = currentSegmentOffset + 1
            val b = data[currentSegmentOffset].toInt() and 0xff
            val selectLimit = trieIndex + selectChoiceCount
            while (true) {
                if (trieIndex == selectLimit) {
                    return possibleMatchIndex
                }

                if (b == options.trie[trieIndex]) {
                    // Steps follow the choice bytes, so choice i's step lies selectChoiceCount
                    // entries after it.
                    nextStep = options.trie[trieIndex + selectChoiceCount]

                    // Advance to the next segment.
                    if (nextOffset == currentSegmentLimit) {
                        currentSegment = currentSegment!!.next!!
                        nextOffset = currentSegment.pos
                        currentSegmentLimit = currentSegment.limit
                        data = currentSegment.data
                        if (currentSegment === head) {
                            currentSegment = null
                        }
                    }

                    break
                }

                trieIndex++
            }
        }

        // A step of zero or more is the chosen option index, and a negative step is minus the next
        // node's trie position.
        if (nextStep >= 0) {
            return nextStep
        }

        trieIndex = -nextStep
        currentSegmentOffset = nextOffset
    }

    return if (selectTruncated) -2 else possibleMatchIndex
}
