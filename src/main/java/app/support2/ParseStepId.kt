package app.support2

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

/** The step named by a report's step string ("IMPACT", "TOP"...), NONE for any other. */
fun String.parseStepId(): GFEStepId = NetworkUtils.parseStepId(this)
