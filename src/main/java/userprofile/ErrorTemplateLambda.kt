/*
 * A zero-argument callback that hides the given GFErrorTemplate through makeGone each time it is
 * invoked.
 */
package userprofile

import app.view2.makeGone
import kotlin.jvm.internal.Lambda
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate

class ErrorTemplateLambda(private val template: GFErrorTemplate):Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        template.makeGone()
    }
}
