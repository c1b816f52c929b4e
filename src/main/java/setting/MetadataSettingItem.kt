package setting

/** A practice's settings (goal rhythm, swing count, ...), as the feedback reads them. */
typealias MetadataSettingItem = dorrira.DorriRa
