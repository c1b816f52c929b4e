package swing.gallery

import kr.co.jaltabex.zenlevik.R

/**
 * The four pages of the gallery-import onboarding (SwingGalleryFragment): the title, the text and
 * the image each shows. The last page shows the image for the user's hand instead of its own.
 */
enum class GalleryPage(val titleRes: Int, val descriptionRes: Int, val imageRes: Int) {
    INTRO(R.string.jalvira_gallery_onboarding_title_1, R.string.jalvira_gallery_onboarding_description_1, R.drawable.jalvira_gallery_onboarding_1),
    FRONT(R.string.jalvira_gallery_onboarding_title_2, R.string.jalvira_gallery_onboarding_description_2, R.drawable.jalvira_gallery_onboarding_2),
    SIDE(R.string.jalvira_gallery_onboarding_title_3, R.string.jalvira_gallery_onboarding_description_3, R.drawable.jalvira_gallery_onboarding_3),
    HAND(R.string.jalvira_gallery_onboarding_title_4, R.string.jalvira_gallery_onboarding_description_4, R.drawable.righthand_ui),
}
