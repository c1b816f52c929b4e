/*
 * TaskHeap specialised to Task elements, with no members of its own.
 */
package app.dispatcher

import util.heap.TaskHeap

class TaskQueue : TaskHeap<Task>()
