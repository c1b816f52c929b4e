/*
 * Exposes a BufferedReader as a lazy Sequence of lines, reading one line ahead in hasNext and
 * handing it out in next. The done flag stops further reads once readLine returns null. Every
 * iterator shares the same reader, so a second iteration resumes where the first stopped.
 */
package app.file

import java.io.BufferedReader

private class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = LineIterator()

    private inner class LineIterator : Iterator<String> {
        private var nextLine: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) done = true
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextLine
            nextLine = null
            return answer!!
        }
    }
}
