/*
 * Collects standalone helpers that share no state and can be called in any order. The ImageView
 * loaders start Glide requests and catch exceptions thrown while the request is built, logging
 * them and in most cases reporting them as non-fatal crashes. The View helpers read margins and
 * screen position, inflate child layouts and tag a view with an activity. The remaining functions
 * unwrap Hilt component holders, align the end of a stepped range, fill %s templates leniently and
 * interleave two strings.
 */
package app.ui.helpers

import android.graphics.Bitmap
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import app.support2.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.appcheck.internal.CrashReportHelpers
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. Skipping equal
 * throwables (by identity, under Throwable's default equals) avoids that.
 */
fun addSuppressedIfDifferent(e:Throwable, exception:Throwable) {
    if (e != exception){
        e.addSuppressed(exception)
    }
}

/**
 * Unwraps recursively. A GeneratedComponent is cast to c, and c.cast throws ClassCastException if
 * the type does not match. A GeneratedComponentManager is asked for its generatedComponent, and
 * that result goes through the same checks.
 */
fun castComponent(c:Class<*>, o:Any?): Any? {
    if (o is GeneratedComponent)
        return c.cast(o)

    if (o !is GeneratedComponentManager<*>)
        throw IllegalStateException("Given component holder ${o!!.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}")

    return castComponent(c, o.generatedComponent())
}

/**
 * Returns the last value at or before i1 that can be reached from i in steps of i2. If i is
 * already past i1 for the step's direction, i1 is returned unchanged.
 */
fun coerceToStep(i:Int, i1:Int, i2:Int): Int {
    if (i2 > 0) {
        return if (i  < i1)
            // Example: i=1, i1=10, i2=4 gives floorMod 2 and 1, and (2-1) mod 4 = 1, so the result
            // is 9 (1, 5, 9).
            i1 - (Math.floorMod(i1, i2) - Math.floorMod(i, i2)).mod(i2)
        else
            i1
    }

    if (i2 < 0)
        return if (i > i1)
            // Example: i=10, i1=1, i2=-4 gives floorMod 2 and 1, and (2-1) mod 4 = 1, so the
            // result is 2 (10, 6, 2).
            i1 + (Math.floorMod(i, -i2) - Math.floorMod(i1, -i2)).mod( -i2)
        else
            i1

    throw IllegalArgumentException("Step is zero.")
}

fun View.getVerticalMargins(): Int {
    // If layoutParams is null or not MarginLayoutParams, the result is 0.
    val layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)
    return (layoutParams?.topMargin ?: 0) + (layoutParams?.bottomMargin ?: 0)
}

fun View.getScreenLocation(): Point {
    val pos = intArrayOf(0, 0)
    // Fills x then y, giving the view's top-left corner in screen coordinates.
    this.getLocationOnScreen(pos)
    return Point(pos[0], pos[1])
}

/**
 * Passing this as parent with attachToRoot false gives the view this layout's LayoutParams without
 * adding it, so the caller must add the view itself.
 */
fun LinearLayout.inflateLayout(i: Int): View = LayoutInflater.from(context).inflate(i, this, false)

/**
 * Applies requestOptions only when they are given. The catch covers only exceptions thrown while
 * the request is built; failures during the asynchronous load do not reach it.
 */
fun ImageView.safeImageLoad(@DrawableRes icon: Int, requestOptions: RequestOptions? = null) {
    try {
        when (requestOptions) {
            null ->
                Glide.with(context)
                    .load(icon)
                    .into(this)

            else ->
                Glide.with(context)
                    .load(icon)
                    .apply(requestOptions)
                    .into(this)
        }
    } catch (e: Exception) {
        CommonUtils.logErrorFormatted("TAG_DEBUG","error in load when Loading Images",e.toString())
        CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoad.", FirebaseCrashlyticsAccessor, e)
    }
}

/** safeImageLoad for an image file, with the given options (e.g. rounded corners). */
fun ImageView.safeImageLoad(imagePath: String, requestOptions: RequestOptions) {
    try {
        Glide.with(context).load(imagePath).apply(requestOptions).into(this)
    } catch (e: Exception) {
        // Unlike most loaders here, this one only logs and sends no non-fatal report.
        CommonUtils.logErrorFormatted("TAG_DEBUG", "error in load $imagePath", e.toString())
    }
}

fun ImageView.safeImageLoadFromResource(imagePath: String) {
    try {
                Glide.with(context)
                    .load(imagePath)
                    .into(this)

    } catch (e: Exception) {
        CommonUtils.logErrorFormatted("TAG_DEBUG","error in load $imagePath",e.toString())
        // Uses the same report labels as the drawable loader, so reports from the two cannot be
        // told apart.
        CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoad.", FirebaseCrashlyticsAccessor, e)
    }
}

/**
 * Fills each %s in order with the next argument's string form. Extra placeholders stay as literal
 * %s. Example: "a%sb%s" with 1, 2, 3 gives "a1b2 [3]".
 */
internal fun lenientFormat(
    template: String?,
    vararg args: Any?
): String? {
    var template = template
    // A null template becomes the text "null".
    template = template.toString()
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>

    // replace each argument by its string form; a failing toString() is logged and described instead
    for (index in args.indices) {
        val arg = args[index]
        args[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Builds the default identity text (class name, then @ and the hex identity hash)
                // without calling the object's failing toString.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * args.size)
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // Searching from templateStart avoids rescanning copied text, and placeholderStart + 2
        // skips both characters of %s.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Copies the tail after the last filled placeholder, including any unfilled %s.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        // The first extra argument gets no leading comma; each later one is preceded by ", ".
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Alternates characters starting with s1. s1 must be as long as s2 or one character longer, or
 * IllegalArgumentException is thrown. Example: "ace" and "bd" give "abcde".
 */
internal fun interleave(s1:String, s2:String): String {
    val diff = s1.length - s2.length
    if (diff < 0 || diff > 1)
        throw IllegalArgumentException("Invalid input received")

    val builder = StringBuilder(s1.length + s2.length)
    for (i in s1.indices) {
        builder.append(s1.get(i))
        // This check is false only for s1's final character when s1 is one longer.
        if (s2.length > i)
            builder.append(s2.get(i))
    }

    return builder.toString()
}

/**
 * Loads the bitmap with Glide defaults. Setup exceptions are logged and reported the same way as
 * in the drawable loader.
 */
fun ImageView.safeImageLoad(bitmap: Bitmap) {
    try {
        Glide.with(context)
            .load(bitmap)
            .into(this)
    } catch (e: Exception) {
        CommonUtils.logErrorFormatted("TAG_DEBUG","error in load when Loading Images",e.toString())
        CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoad.", FirebaseCrashlyticsAccessor, e)
    }
}

/** Loads the image at [imagePath] with [requestOptions]; a failed load shows [errorImage]. */
fun ImageView.safeImageLoad(imagePath: String, @DrawableRes errorImage: Int, requestOptions: RequestOptions) {
    try {
        Glide.with(context)
            .load(imagePath)
            .apply(requestOptions)
            .error(errorImage)
            .into(this)
    } catch (e: Exception) {
        CommonUtils.logErrorFormatted("TAG_DEBUG","error in load $imagePath",e.toString())
        CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoad.", FirebaseCrashlyticsAccessor, e)
    }
}

/** Loads [bitmap] with [requestOptions]; a missing bitmap or a failed load shows [errorImage]. */
fun ImageView.safeImageLoadWithErrorImage(requestOptions: RequestOptions, bitmap: Bitmap?, @DrawableRes errorImage: Int) {
    try {
        Glide.with(context)
            .load(bitmap)
            .apply(requestOptions)
            .error(errorImage)
            .into(this)
    } catch (e: Exception) {
        CommonUtils.logErrorFormatted("TAG_DEBUG","error in load when Loading Images",e.toString())
        // The report label names this function, unlike the shared label used by the other loaders.
        CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoadWithErrorImage.", FirebaseCrashlyticsAccessor, e)
    }
}

fun View.setViewTag(activity: ComponentActivity?) {
    // The view keeps a reference to the activity, or to null, under this resource id until the tag
    // is replaced.
    setTag(R.id.sticky_activity_scope_anchor,activity)
}
