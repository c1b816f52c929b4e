/*
 * Inflates fragment_main_home and finds each view by id once, when the binding is built, so
 * HomeFragment reads fields instead of repeating findViewById.
 */
package app.home.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import kr.co.jaltabex.zenlevik.R

/** The home tab's views (layout fragment_main_home), looked up once like a generated view binding. */
class HomeFragmentBinding private constructor(val root: View) {
    /**
     * If the layout lacks one of these ids, the lookup returns null and assigning it to a non-null
     * property throws during construction.
     */
    val homeNavigationTopLogoImageView: ImageView = root.findViewById(R.id.home_navigation_top_logo_image_view)
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)
    val contentLayout: FrameLayout = root.findViewById(R.id.content_layout)
    val homeVerifyEmailContainer: FrameLayout = root.findViewById(R.id.home_verify_email_container)
    val homeWebViewContainer: FrameLayout = root.findViewById(R.id.home_web_view_container)
    val homeNavigationTopMyPage: View = root.findViewById(R.id.home_navigation_top_my_page)
    val homeNavigationTopCommunity: View = root.findViewById(R.id.home_navigation_top_community)

    companion object {
        // attachToRoot is false, so onCreateView returns root and the fragment manager attaches
        // it.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HomeFragmentBinding =
            HomeFragmentBinding(inflater.inflate(R.layout.fragment_main_home, parent, false))
    }
}
