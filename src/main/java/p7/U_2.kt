package p7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the short names the code imports: c is the IO dispatcher. */
object U_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
