package appupdate.model

import app.di.SemanticVersion

/**
 * Version thresholds for app updates.
 *
 * @property flexMinVer Minimum version for a flexible update.
 * @property immedMinVer Minimum version for an immediate update.
 * @property immedSpecificVer Specific versions for an immediate update.
 */
data class AppUpdateVersionInfo(
  val flexMinVer: SemanticVersion = SemanticVersion.parse("0.0.0"),
  val immedMinVer: SemanticVersion = SemanticVersion.parse("0.0.0"),
  val immedSpecificVer: List<SemanticVersion> = emptyList(),
)
