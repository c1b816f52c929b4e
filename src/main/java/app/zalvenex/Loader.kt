package app.zalvenex

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** One image load for the swing tab: what to load, into which view, through which loader. */
object Loader {
    data class Req(val model: Any?, val target: View, val imageLoader: RequestManager)
}

/** The fragment's image loader, tied to its lifecycle. */
val Fragment.imageLoader: RequestManager get() = Glide.with(this)

/** Loads the request's model into its target when the target is an image view. */
fun View.loadImage(req: Loader.Req) {
    (req.target as? ImageView)?.let { req.imageLoader.load(req.model).into(it) }
}
