package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import kr.co.jaltabex.zenlevik.domain.usecase.practice.ixrato.local.GetPracticeIxraToMetadataListUseCase

// The practice's per-swing metadata lists under the names the feedback's init reads.
suspend fun GetPracticeIxraToMetadataListUseCase.getAdvancedMetadataList(practiceId: String) = getAdvancedIxraToMetadataList(practiceId)

suspend fun GetPracticeIxraToMetadataListUseCase.getDeprecatedMetadataList(practiceId: String) = getDeprecatedIxraToMetadataList(practiceId)
