package app.onboarding

import kr.co.jaltabex.zenlevik.R

/**
 * The four steps of the recording guide (DrasaZaOnBoardingFragment): the title, the text under the
 * image and the image each step shows.
 */
enum class DrasaZaOnBoardingStep(val titleText: Int, val footerTextRes: Int, val imageResId: Int) {
    CAMERA(R.string.drasa_za_on_boarding_title_1, R.string.drasa_za_on_boarding_footer_1, R.drawable.drasa_za_on_boarding_1),
    FRAME(R.string.drasa_za_on_boarding_title_2, R.string.drasa_za_on_boarding_footer_2, R.drawable.drasa_za_on_boarding_2),
    ADDRESS(R.string.drasa_za_on_boarding_title_3, R.string.drasa_za_on_boarding_footer_3, R.drawable.drasa_za_on_boarding_3),
    SWING(R.string.drasa_za_on_boarding_title_4, R.string.drasa_za_on_boarding_footer_4, R.drawable.drasa_za_on_boarding_4),
}
