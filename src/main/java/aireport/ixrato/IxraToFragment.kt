package aireport.ixrato

/** The report's rhythm/tempo section under the name the shared click dispatchers cast it to. */
typealias IxraToFragment = AiReportIxraToFragment
