/*
 * Creates unstarted threads that all carry one given name and whose daemon status follows the
 * flag.
 */
package threading

import java.util.concurrent.ThreadFactory

internal class NamedDaemonThreadFactory(
  private val name: String,
  private val daemon: Boolean
) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    val result = Thread(runnable, name)
    result.isDaemon = daemon
    return result
  }
}
