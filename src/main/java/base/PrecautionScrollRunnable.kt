package base

import app.databinding.ScrollFormBinding

/**
 * Posted by the note writing screen after it shows the precautions text: scrolls the form so that
 * the text is in view, smoothly when the user has just switched the note to public.
 */
class PrecautionScrollRunnable(
    private val isWritingPublicOn: Boolean,
    private val binding: ScrollFormBinding,
) : Runnable {
    override fun run() {
        val top = binding.communityPrecautionsTextLayout.top
        if (isWritingPublicOn) binding.scrollView.smoothScrollTo(0, top) else binding.scrollView.scrollTo(0, top)
    }
}
