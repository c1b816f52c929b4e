/*
 * A clickable text span that, when tapped, opens DefaultWebViewActivity with a URL taken from a
 * string resource. It uses the hosting fragment's activity as the context, so the fragment must be
 * attached at click time, or requireActivity throws.
 */
package app.onboarding

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

class WebLinkSpan(private val fragment: DrasaZaOnBoardingFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context: Context = this.fragment.requireActivity()
        val url = this.fragment.requireActivity().getString(2132019984)
        context.startActivity(DefaultWebViewActivity.createIntent(context, 12, url))
    }
}
