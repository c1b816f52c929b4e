/*
 * Collects small static helpers: base64 SHA-1 digests of the app's signing certificates, AppCompat
 * drawable loading, and a channel send that falls back to suspending. The instance adds a Google
 * sign-in pass-through and a Gson object constructor that yields insertion-ordered sets. The
 * companion functions share no state and need no call order.
 */
package app.support2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.internal.ObjectConstructor
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashSet
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

class CredentialHelper : ObjectConstructor<Any> {
    companion object {


        /**
         * Returns each signature's SHA-1 digest in base64, joined with ':'. No signatures, a
         * missing package or a missing SHA1 provider all give an empty string.
         */
        @JvmStatic
        fun getSignatureHash(ctx: Context): String {
            var hashes: String
            try {
                val packageInfo: PackageInfo = ctx.packageManager
                    .getPackageInfo(ctx.packageName, 64)
                val signatures: Array<Signature> = packageInfo.signatures
                val hashesBuilder = StringBuilder()
                val sha1: MessageDigest = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    sha1.update(signature.toByteArray())
                    // digest() resets the MessageDigest, so each signature is hashed on its own
                    // rather than chained onto the previous one. Base64.DEFAULT ends each encoding
                    // with a newline, which sits before each ':'.
                    hashesBuilder.append(Base64.encodeToString(sha1.digest(), Base64.DEFAULT))
                    hashesBuilder.append(":")
                }
                if (hashesBuilder.length > 0) {
                    // Drops the separator after the last hash, so two signatures give "h1\n:h2\n".
                    hashesBuilder.setLength(hashesBuilder.length - 1)
                }
                hashes = hashesBuilder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                hashes = ""
            } catch (e: NoSuchAlgorithmException) {
                hashes = ""
            }
            return hashes
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }

        @JvmStatic
        fun <E> sendBlocking(
            channel: SendChannel<E>,
            element: E
        ) {
            val result = channel.trySend(element)
            // trySend never suspends. A failed result covers both a full channel and a closed one.
            // When the channel is closed, the send below throws and runCatching swallows it.
            if (!result.isFailure) {
                return
            }
            // the channel was full: wait until the element can be sent
            runBlocking { runCatching { channel.send(element) } }
        }
    }

    /**
     * Hands the Google ID token to FirebaseAuthManager.signUpWithGoogle and returns its status
     * unchanged.
     */
    suspend fun signInWithGoogle(idToken: String): FirebaseAuthResultStatus {
        return FirebaseAuthManager.signUpWithGoogle(idToken)
    }

    /**
     * Gson calls construct for each value it builds through this constructor, so every call
     * returns a fresh empty set that keeps insertion order.
     */
    override fun construct(): Any = LinkedHashSet<Any>()
}
