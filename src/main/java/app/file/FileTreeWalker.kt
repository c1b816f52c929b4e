/*
 * Lazily walks a file tree as a Sequence, keeping a stack with one state per directory on the
 * current path. Each step asks the top state for its next entry: a subdirectory gets a new state
 * pushed, an exhausted state is popped, and plain files or a state's own directory are yielded.
 * Because direction is fixed to BOTTOM_UP, every directory is yielded after everything beneath it,
 * ending with root. Each call to iterator() starts a fresh walk.
 */
package app.file

import java.io.File
import java.util.ArrayDeque

private class FileTreeWalker(private val root: File) : Sequence<File> {
    private val direction = FileWalkDirection.BOTTOM_UP

    override fun iterator(): Iterator<File> = FileTreeIterator()

    private inner class FileTreeIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<WalkState>()

        // A root that is neither a directory nor a file, such as a missing path, yields an empty
        // sequence.
        init {
            if (root.isDirectory)
                stack.push(createState(root))
            else if (root.isFile)
                stack.push(SingleFileState(root))
            else
                done()
        }

        override fun computeNext() {
            val file = nextFileOrNull()
            if (file != null) setNext(file) else done()
        }

        private fun nextFileOrNull(): File? {
            var file: File? = null
            var state: WalkState?

            while (true) {
                state = stack.peek() ?: break
                file = state.nextFile()
                if (file == null) {
                    stack.pop()
                } else {
                    // A directory is yielded only when its own state hands it back (file ==
                    // state.root); otherwise the walker descends into it. For root/sub/b.txt this
                    // gives b.txt, then sub, then root.
                    if (file == state.root || !file.isDirectory || stack.size >= Int.MAX_VALUE) {
                        break
                    }
                    stack.push(createState(file))
                }
            }
            return file
        }
    }

    private fun createState(file: File): DirectoryWalkState {
        return when (direction) {
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(file)
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(file)
        }
    }

    private abstract class DirectoryWalkState(root: File) : WalkState(root) {
    }

    private abstract class WalkState(val root: File) {
        abstract fun nextFile(): File?
    }

    // Returns the directory itself first, then its children.
    private class TopDownDirectoryState(rootDir: File) : DirectoryWalkState(rootDir) {
        private var rootVisited = false
        private var children: Array<File>? = null
        private var index = 0

        override fun nextFile(): File? {
            val rootDir = root
            if (!rootVisited) {
                rootVisited = true
                return rootDir
            }
            val ch = children
            if (ch != null && index >= ch.size) {
                return null
            }
            if (ch == null) {
                children = rootDir.listFiles()
                val chd = children
                if (chd == null || chd.isEmpty()) {
                    return null
                }
            }
            return children!![index++]
        }
    }

    // Returns the children first, then the directory itself.
    private class BottomUpDirectoryState(rootDir: File) : DirectoryWalkState(rootDir) {
        private var rootVisited = false
        private var children: Array<File>? = null
        private var index = 0
        private var failed = false

        override fun nextFile(): File? {
            val rootDir = root
            // A null listing, as for an unreadable directory, sets failed so the listing is not
            // retried, and the directory itself is still yielded once.
            if (!failed && children == null) {
                children = rootDir.listFiles()
                if (children == null) {
                    failed = true
                }
            }
            val ch = children
            if (ch != null && index < ch.size) {
                return ch[index++]
            } else if (!rootVisited) {
                rootVisited = true
                return rootDir
            }
            return null
        }
    }

    private class SingleFileState(rootFile: File) : WalkState(rootFile) {
        private var visited = false

        /**
         * Yields the single file once, then null so the walker pops this state.
         */
        override fun nextFile() = if (visited) null else {
            visited = true
            root
        }
    }
}
