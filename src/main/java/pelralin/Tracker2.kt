/*
 * Holds process-wide tracking state. init derives a client id and a sampling bucket from a hash of
 * the Android ID, builds the user agent, seeds the shared properties map and starts a session.
 * fetchAdId and fetchAppSetId later add their ids to the same map. init must run first, since
 * deviceInfo, loggingOptions, appContext and samplingInfo are lateinit and throw if read before
 * it.
 */
package pelralin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import analytics2.VariantHandler
import app.support2.DebugConfig
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object Tracker2 {
    @Throws(NoSuchAlgorithmException::class)
    fun init(mode:RunMode, context:Context, appID:String, options:Set<LoggingOption>) {
        deviceInfo=DeviceInfo(context); Tracker2.appContext=context
        appId=appID; nLogCorp="external"; nLogService="pelralin"; loggingOptions=options; this.mode=mode
        val androidId=android.provider.Settings.Secure.getString(context.contentResolver, "android_id")
        // The MD5 digest becomes an unsigned hex string, and BigInteger drops leading zeros, so
        // the client id can be shorter than 32 characters.
        val digest=MessageDigest.getInstance("MD5").digest(androidId.toByteArray(Charsets.UTF_8))
        var hash=BigInteger(1,digest).toString(16)
        if(hash.length==0) hash="CLIENT-ID_GENERATION-FAIL"; clientId=hash
        // sampling bucket 0..99 from the last three hex digits of the client id
        val bucket=if(hash.isNotEmpty()) try{ val length=hash.length; hash.substring(length- (if(length>3) 3 else length)).toInt(16)%100 } catch (e: java.lang.RuntimeException) { Int.MAX_VALUE } else Int.MAX_VALUE
        // Example: a client id ending in a3f gives 0xa3f = 2623, so bucket 23; a hex parse failure
        // yields Int.MAX_VALUE instead.
        samplingInfo=SamplingConfig(bucket)
        val builder=StringBuilder("nApps (Android ")
        builder.append(getDeviceInfo().osVersion); builder.append("; "); builder.append(Build.MANUFACTURER)
        builder.append(' '); builder.append(getDeviceInfo().model).append("; ").append(appID).append("; ")
        userAgent=VariantHandler.appendToBuilder(builder, getDeviceInfo().appVersionName,')')
        properties.put("ni", clientId)
        properties.put("ssaid", getDeviceInfo().androidId)
        resetSession()
    }

    var appId:String?=null; var nLogCorp:String?=null; var nLogService:String?=null
    val instance: Tracker2 get() = this
    lateinit var loggingOptions:Set<LoggingOption>
    @JvmName("loggingOptionSet") fun getLoggingOptions():Set<LoggingOption> = loggingOptions
    lateinit var deviceInfo:DeviceInfo; @JvmName("deviceInfoOf") fun getDeviceInfo() = deviceInfo
    private lateinit var samplingInfo:SamplingConfig
    var mode=RunMode.RELEASE
    var clientId=""; var sessionId=""; var adId=""
    lateinit var appContext:Context
    var userAgent:String?=null
    val properties=ConcurrentHashMap<String,Any>()
    /**
     * With withDefaults, this returns a fresh HashMap where properties overrides defaultProperties
     * on equal keys; without it, it returns the live properties map, so writes by callers change
     * tracker state.
     */
    @Synchronized fun getProperties(withDefaults:Boolean):java.util.AbstractMap<String,Any> = if(withDefaults) java.util.HashMap<String,Any>(defaultProperties).apply { putAll(properties) } else properties
    val defaultProperties=ConcurrentHashMap<String,Any>()
    val lock=Lock()
    class Lock
    val startTime=System.currentTimeMillis(); var elapsedStart=SystemClock.elapsedRealtime()
    init { SystemClock.elapsedRealtime() }
    val useProduction = true
    val COLLECTOR_URL = if (useProduction) "https://app-tracking-gfa-collector.naver.com/nlog/sdk/v1/"
        else "https://pelralin-collector.naver.com/nlog/sdk/v1/"
    val STG_COLLECTOR_URL = if (useProduction) "https://app-tracking-gfa-collector-stg.naver.com/nlog/sdk/v1/"
        else "https://pelralin-collector-stg.naver.com/nlog/sdk/v1/"

    val sequence=AtomicInteger(0)
    /**
     * The event sequence restarts at zero with each session.
     */
    fun resetSession() { sequence.set(0); elapsedStart=SystemClock.elapsedRealtime()
        val startSeconds=startTime/1000
        val startPart=startSeconds.toString(32)
        // elapsed seconds are capped at five base-32 digits
        val elapsedSeconds=Math.min(Math.abs((System.currentTimeMillis()-startTime)/1000), 33554431L)
        // Example: 70 seconds after startTime the suffix is 26 in base 32, padded to 00026 after
        // the base-32 start seconds; the cap 33554431 is 32^5 − 1, so the suffix stays within five
        // digits.
        sessionId=startPart +
            elapsedSeconds.toString(32).padStart(5, '0')
    }

    fun fetchAdId() { var result=""
        // On the main thread this returns at once and leaves adId unchanged, since the lookup
        // below blocks on a binder queue.
        if(Looper.myLooper()==Looper.getMainLooper()) { "PelraLin." + "r"; return }
        // With DISABLE_ADID nothing is written, so any previous adId and adid property remain.
        if(!getLoggingOptions().contains(LoggingOption.DISABLE_ADID)) {
            val context=appContext
            val requiredPackage=AdIdConstants.VENDING_PACKAGE
            if(Looper.myLooper()==Looper.getMainLooper()) throw IllegalStateException("Cannot be called from the main thread")
            val info:AdIdConstants.AdIdHolder? = run {
                try {
                    // If the store package is missing, the lookup yields null and an empty ad id
                    // is stored.
                    context.packageManager.getPackageInfo(requiredPackage, 0)
                } catch (e: Exception) {
                    val message="$requiredPackage is not exist. ${e.message}"
                    return@run null
                }
                val connection=AdIdConstants.AdIdServiceConnection()
                val intent=Intent(AdIdConstants.ADID_SERVICE_ACTION)
                intent.setPackage(AdIdConstants.GMS_PACKAGE)
                try {
                    if(context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            if(connection.connected) throw IllegalStateException()
                            connection.connected=true
                            // take blocks this thread until the service connection supplies a
                            // binder.
                            val binder=connection.binderQueue.take() as IBinder
                            val descriptor=AdIdConstants.ADID_SERVICE_INTERFACE
                            // transaction 1 returns the advertising id
                            val data=Parcel.obtain(); val reply=Parcel.obtain()
                            val id=try {
                                data.writeInterfaceToken(descriptor)
                                binder.transact(1, data, reply, 0)
                                reply.readException()
                                reply.readString().toString()
                            } finally { reply.recycle(); data.recycle() }
                            // When the first reply equals this fixed value, the ad id is stored as
                            // empty; otherwise transaction 1 is sent again and that reply is kept.
                            val adIdValue=if(id=="00000000-0000-0000-0000-000000000000") "" else {
                                val idData=Parcel.obtain(); val idReply=Parcel.obtain()
                                try {
                                    idData.writeInterfaceToken(descriptor)
                                    binder.transact(1, idData, idReply, 0)
                                    idReply.readException()
                                    idReply.readString().toString()
                                } finally { idReply.recycle(); idData.recycle() }
                            }
                            val flagData=Parcel.obtain(); val flagReply=Parcel.obtain()
                            try {
                                flagData.writeInterfaceToken(descriptor)
                                flagData.writeInt(1)
                                binder.transact(2, flagData, flagReply, 0)
                                flagReply.readException()
                                flagReply.readInt()
                            } finally { flagReply.recycle(); flagData.recycle() }
                            return@run AdIdConstants.AdIdHolder(adIdValue)
                        } finally { context.unbindService(connection) }
                    }
                } catch (e: Exception) {}
                // This is reached when binding fails or any step throws; the exception is
                // swallowed and the ad id falls back to empty.
                null
            }
            if(info!=null) result=info.adId
            adId=result; properties.put("adid",result); val message="ADID is $adId"
            if(DebugConfig.debugLogEnabled) { "PelraLin." + "r" }
        }
    }
    /**
     * callback is invoked on success after the id is stored, on task failure, when Play services
     * are unavailable, or when the client class is missing, so init continues in each of these
     * cases.
     */
    fun fetchAppSetId(callback:SdkInitAction) {
        try {
            val availability=GoogleApiAvailability.getInstance()
            if(availability.isGooglePlayServicesAvailable(Tracker2.appContext) == ConnectionResult.SUCCESS)
                AppSet.getClient(Tracker2.appContext).appSetIdInfo.addOnSuccessListener(AppSetIdSuccessListener(this, callback))
                .addOnFailureListener(FailureCallbackListener(callback,0))
            else callback.invoke()
        } catch (e:java.lang.ClassNotFoundException) { callback.invoke() }
    }

    val connectionHeaderName="Connection"
    val userAgentHeaderName="User-Agent"
    fun isSampled(eventType:String) = samplingInfo.let { config->
        val eventRate=config.samplingInfos.get(eventType) ?: 100
        // An event is sampled when config.type is below the smaller of its own rate (default 100)
        // and the overall rate. For example, rates 100 and 30 with type 23 give 23 < 30, so the
        // event is sampled.
        val limit=Math.min(eventRate, config.samplingRate) ; config.type < limit }
}
