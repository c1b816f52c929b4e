package kr.co.jaltabex.zenlevik.view.community

import app.databinding.MainBinding

// The community screen's loading card (shown until the lists are set up), on the binding of
// activity_community.

val MainBinding.communityGolfAnimationLoadingCardViewBackground get() = dimView
val MainBinding.communityGolfAnimationLoadingCardView get() = rootLayout
