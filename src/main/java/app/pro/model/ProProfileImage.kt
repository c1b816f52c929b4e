package app.pro.model

/**
 * 专业选手头像图片信息
 */
data class ProProfileImage(
    val index: Int = -1,
    val id: Long = -1L,
    val isCurrentMainPro: Boolean = false,
    val basicProImageUrl: String = "",
    val selectedProImageUrl: String = "",
    val currentProImageUrl: String = "",
    val selectedCurrentProImageUrl: String = "",
    val onClickListener: () -> Unit = NoOpClickListener.NO_OP
)
