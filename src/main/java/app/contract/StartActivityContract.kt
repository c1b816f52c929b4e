package app.contract

/** The start-an-activity-for-result contract under the name my page registers its launchers with. */
typealias StartActivityContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
