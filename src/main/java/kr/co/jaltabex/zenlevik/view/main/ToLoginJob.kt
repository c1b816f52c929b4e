/*
 * Calls the view model's debouncer for the home page, then emits a login navigation event.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun ToLoginJob(vm: MainViewModel){
    vm.debouncer(PageType.PAGE_HOME)
    vm.toLoginChannel.emit(
        MainViewModel.Event.ToLogin(Unit)
    )
}
