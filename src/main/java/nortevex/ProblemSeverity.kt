package nortevex

/** A swing problem's severity (the engine's severity), under the name the live feedback reads it by. */
typealias ProblemSeverity = kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
