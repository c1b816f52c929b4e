/*
 * Pairs an engine swing analysis result with its engine debug metadata in one mutable holder.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import app.swing.EngineDebugInfoMetadata

import kr.co.jaltabex.zenlevik.engine.SwingAnalysisResult

data class SwingAnalysisResultWithDebugMetadata(
    var swingAnalysisResult: SwingAnalysisResult,
    var engineDebugInfoMetadata: EngineDebugInfoMetadata
)
