package app.goodandbadstep

import android.content.Context
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import swing.GoodAndBadType

/** The text of a good or bad step card: what the step shows, by its kind and the step's name. */
object StepCardTextUtil {
    fun getStepCardText(type: GoodAndBadType, step: GFEStepId, context: Context): String =
        context.getString(
            if (type == GoodAndBadType.GOOD) R.string.step_card_good else R.string.step_card_bad,
            context.getString(TextFormats.getStepStringId(step))
        )
}
