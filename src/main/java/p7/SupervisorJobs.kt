package p7

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Supervisor jobs under the short name the nickname sheet imports: b() is a new SupervisorJob. */
object u0_2 {
    fun b(): Job = SupervisorJob()
}
