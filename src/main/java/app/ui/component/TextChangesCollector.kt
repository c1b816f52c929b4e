/*
 * Turns GFInput edits into a coroutine channel. collect installs a TextWatcher that sends each new
 * text, then suspends until the producer closes and the watcher is detached.
 */
package app.ui.component

import android.text.Editable
import android.text.TextWatcher
import app.databinding.SearchBinding2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput

/**
 * GFInput 의 텍스트 변경을 ProducerScope 로 보내고, 닫히면 TextWatcher 를 제거한다.
 */
class TextChangesCollector (val input: GFInput) {
    suspend fun collect(collector: ProducerScope<String>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend never suspends, so a value is not delivered if the channel is full or
                // closed; a null s is sent as "null".
                collector.trySend(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        input.setTextWatcher(watcher)
        // The watcher is removed through the binding's inputField rather than through GFInput.
        collector.awaitClose { (input.binding as SearchBinding2).inputField.removeTextChangedListener(watcher) }
    }
}
