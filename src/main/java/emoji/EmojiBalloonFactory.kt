/*
 * Builds a popup of seven emoji images and routes each tap to the caller's callback. Three
 * listener classes each serve two images and choose between two emoji types by an index of 0 or 1.
 * The question image uses ClickDispatcher instead. The three listener classes report the choice
 * and then dismiss the balloon they hold.
 */
package emoji

import kr.co.jaltabex.zenlevik.R
import android.content.Context
import android.widget.ImageView
import app.listeners.ClickDispatcher
import app.support2.CredentialHelper
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.radius.RadiusLayout

/**
 * 이모지 선택용 Balloon(팝업) 생성을 담당하는 팩토리 클래스
 */
object EmojiBalloonFactory {
    /**
     * 이모지 선택 Balloon을 생성하고 각 이모지 클릭 시 콜백 실행
     * @param context 생성 컨텍스트
     * @param onEmojiSelected 이모지 선택 시 실행할 콜백
     * @return 생성된 Balloon 객체
     */
    fun createEmojiBalloon(
        context: Context,
        onEmojiSelected: (EmojiType) -> Unit,
    ): Balloon {
        // Balloon 기본 설정
        val builder = Balloon.Builder(context).apply {
            setLayout(R.layout.golf_figi_emoji_balloon)
            // Int.MIN_VALUE is the Balloon library's wrap-content size, so the popup sizes itself
            // to its layout.
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setIsVisibleArrow(false)
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            // mutate() gives this drawable its own state, so changes made through the popup do not
            // alter other uses of the same resource.
            backgroundDrawable =
                CredentialHelper.getDrawable(context, R.drawable.bg_rect_08122f_radius_16)?.mutate()
            setDismissWhenClicked(true)
            setDismissWhenTouchOutside(true)
        }
        // The balloon is built first because the emoji images are looked up inside its content
        // view.
        val balloon = builder.build()
        // The cast throws if the content view is not a RadiusLayout.
        val layout = balloon.getContentView() as RadiusLayout
        layout.findViewById<ImageView>(R.id.gfEmojiGolfFigi).setOnClickListener(
            GolfigiClickListener(onEmojiSelected, balloon, 0)
        )
        layout.findViewById<ImageView>(R.id.gfEmojiExclamation).setOnClickListener(
            SmileExclamationClickListener(onEmojiSelected, balloon, 0)
        )
        layout.findViewById<ImageView>(R.id.gfEmojiCry).setOnClickListener(
            ThumbsCryingClickListener(onEmojiSelected, balloon, 0)
        )
        layout.findViewById<ImageView>(R.id.gfEmojiQuestion).setOnClickListener(
            ClickDispatcher(onEmojiSelected, balloon)
        )
        // Index 1 makes the same listener class report its second emoji type, which here is
        // QUESTION.
        layout.findViewById<ImageView>(R.id.gfEmojiGolfFigiLight).setOnClickListener(
            GolfigiClickListener(onEmojiSelected, balloon, 1)
        )
        layout.findViewById<ImageView>(R.id.gfEmojiExclamationLight).setOnClickListener(
            SmileExclamationClickListener(onEmojiSelected, balloon, 1)
        )
        layout.findViewById<ImageView>(R.id.gfEmojiCryLight).setOnClickListener(
            ThumbsCryingClickListener(onEmojiSelected, balloon, 1)
        )
        return balloon
    }
}
