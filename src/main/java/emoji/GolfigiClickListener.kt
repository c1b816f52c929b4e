/*
 * Click handler for one emoji image: index 0 reports GOLFIGI and any other index reports QUESTION.
 * In both cases the callback runs before the balloon is dismissed.
 */
package emoji

import android.view.View
import com.skydoves.balloon.Balloon

class GolfigiClickListener(
    private val onEmojiSelected: (EmojiType) -> Unit,
    private val balloon: Balloon,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                onEmojiSelected(EmojiType.GOLFIGI)
                balloon.dismiss()
            }
            else -> {
                onEmojiSelected(EmojiType.QUESTION)
                balloon.dismiss()
            }
        }
    }
}
