package pelralin

import app.support2.CommonUtils

/**
 * What SdkInitAction hands the install-referrer fetch outside production: a fetched referrer is kept
 * with its click ids (ReferrerStore.saveInstallReferrer), so later conversions carry them.
 */
class ReferrerCallback(private val config: SdkConfig) : InstallReferrerFetcher.ReferrerCallback {
    override fun onResult(info: InstallReferrerFetcher.InstallReferrerInfo?) {
        if (info != null) ReferrerStore.saveInstallReferrer(info)
    }
}

/**
 * The production form: the referrer is kept the same way, then the ad id is collected on its own
 * thread, as a session start does in production (the lookup binds a service and refuses the main thread).
 */
class ReferrerCallback2(private val config: SdkConfig) : InstallReferrerFetcher.ReferrerCallback {
    override fun onResult(info: InstallReferrerFetcher.InstallReferrerInfo?) {
        if (info != null) ReferrerStore.saveInstallReferrer(info)
        CommonUtils.startThread(null, 0, AdIdCollectAction(config), 31)
    }
}
