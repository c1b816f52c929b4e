package quasavex

/** The swing list's row (QuasaVexViewModel.quasaVex) under the name its list collector uses. */
typealias GFESwingAnalysisResult = swing.SwingItem
