package app.rallerel

/** The compare screen's swing metadata use case under the name its view model gives it. */
typealias GetSwingMetadataUseCase = GetCompareSwingMetadataUseCase
