package tempo.metadata

import kr.co.jaltabex.zenlevik.domain.usecase.practice.ixrato.local.GetPracticeIxraToMetadataListUseCase

/** The practice's per-swing rhythm/tempo metadata, under the name the feedback screen is handed it. */
typealias TempoMetadataUseCase = GetPracticeIxraToMetadataListUseCase
