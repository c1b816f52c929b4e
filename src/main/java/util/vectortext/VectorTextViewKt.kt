/*
 * Applies a params object to a TextView. It resolves one width and height shared by all four
 * icons, loads, resizes and tints each icon, places them on the view with optional mirroring, and
 * then sets padding and content description.
 */
package util.vectortext

import android.widget.TextView
import params.VectorTextViewParams
import app.support2.CredentialHelper

fun TextView.bindVectorTextParams(vectorTextViewParams: VectorTextViewParams) {
    val size = vectorTextViewParams.fallbackSizeRes
    // Takes the first non-null of raw pixels, the width resource, then the shared fallback size
    // resource; for example, with width null and widthRes set, widthRes wins over fallbackSizeRes.
    val width: Int? = vectorTextViewParams.width
        ?: vectorTextViewParams.widthRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: size?.let { context.resources.getDimensionPixelSize(it) }

    // If width or height ends up null, resizeDrawable leaves every icon at its own size.
    val height: Int? = vectorTextViewParams.height
        ?: vectorTextViewParams.heightRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: size?.let { context.resources.getDimensionPixelSize(it) }

    // A given Drawable takes precedence over a resource id, and with neither set the icon is null,
    // so that side stays empty.
    val startIcon =
        (vectorTextViewParams.startIcon ?: vectorTextViewParams.startIconRes?.let { CredentialHelper.getDrawable(context, it) })
            ?.resizeDrawable(context, width, height)?.apply {
                tintDrawable(vectorTextViewParams.tintColor)
            }
    val endIcon =
        (vectorTextViewParams.endIcon ?: vectorTextViewParams.endIconRes?.let { CredentialHelper.getDrawable(context, it) })?.resizeDrawable(
            context,
            width,
            height
        )?.apply {
            tintDrawable(vectorTextViewParams.tintColor)
        }
    val bottomIcon =
        (vectorTextViewParams.bottomIcon ?: vectorTextViewParams.bottomIconRes?.let { CredentialHelper.getDrawable(context, it) })
            ?.resizeDrawable(context, width, height)?.apply {
                tintDrawable(vectorTextViewParams.tintColor)
            }
    val topIcon =
        (vectorTextViewParams.topIcon ?: vectorTextViewParams.topIconRes?.let { CredentialHelper.getDrawable(context, it) })?.resizeDrawable(
            context,
            width,
            height
        )?.apply {
            tintDrawable(vectorTextViewParams.tintColor)
        }

    // Mirrored params swap the left and right icons
    if (vectorTextViewParams.isMirrored) {
        setCompoundDrawablesWithIntrinsicBounds(endIcon, topIcon, startIcon, bottomIcon)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(startIcon, topIcon, endIcon, bottomIcon)
    }

    // Pixel padding takes precedence; the resource is read only when drawablePadding is null, and
    // with neither set the existing padding stays.
    vectorTextViewParams.drawablePadding?.let { compoundDrawablePadding = it }
        ?: vectorTextViewParams.drawablePaddingRes?.let {
            compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
        }

    contentDescription = vectorTextViewParams.contentDescription
}
