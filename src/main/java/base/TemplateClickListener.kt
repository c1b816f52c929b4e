package base

import app.view2.makeGone
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate

/**
 * The error template's retry button on the profile screen: the template is hidden so the step can
 * be tried again. [kind] is the screen's default (0); no other kind is passed.
 */
class TemplateClickListener(private val errorTemplate: GFErrorTemplate, private val kind: Int) : () -> Unit {
    override fun invoke() {
        errorTemplate.makeGone()
    }
}
