/*
 * Emits one ToPostureList event into the view model's event stream.
 */
package app.practice.posture

class ToPostureListJob(private val viewModel: DalneDorViewModel) {
    suspend fun execute() {
        viewModel.events.emit(DalneDorViewModel.DalneDorEvent.ToPostureList(Unit))
    }
}
