/*
 * Exposes static entry points, callable from Java, that set up the underlying Tracker and send
 * conversion events through it. configure has to run before the other calls take effect: setInflow
 * does nothing until Tracker reports that it is initialized. Every track method funnels into the
 * three-argument trackConversionEvent, which builds the event payload from an optional value and
 * an optional item array. The purchase helpers only fix the event name and forward their
 * arguments.
 */
package com.navercorp.pelralin.ntrackersdk

import pelralin.ReferrerStore
import pelralin.Tracker
import pelralin.TrackerOption
import pelralin.TrackerPhase

import android.content.Context
import android.net.Uri

import androidx.annotation.Keep

import app.support2.DebugConfig

@Keep
class PelraLinExt {
    companion object {
        private val TAG = PelraLinExt::class.java.simpleName

        /**
         * A phase of RELEASE maps to TrackerPhase.RELEASE, and any other phase value is passed to
         * Tracker as DEBUG.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun configure(
            context: Context?,
            serviceID: String,
            phase: PelraLinExtPhase = PelraLinExtPhase.RELEASE
        ) {
            // App lifecycle tracking is disabled here because PelraLinExtInitProvider registers
            // its own lifecycle callbacks.
            Tracker.init(
                if (phase == PelraLinExtPhase.RELEASE) TrackerPhase.RELEASE else TrackerPhase.DEBUG,
                context,
                serviceID,
                setOf(TrackerOption.DISABLE_APP_LIFECYCLE)
            )
        }

        @JvmStatic
        @Synchronized
        fun enableDebugLog(enable: Boolean) {
            DebugConfig.debugLogEnabled = enable
        }

        @JvmStatic
        fun setInflow(uri: Uri?) {
            // A null uri is ignored, and so is any uri that arrives before Tracker is initialized.
            // Click ids are stored before the app_open conversion is sent.
            uri?.let {
                if (Tracker.isInitialized) {
                    ReferrerStore.saveClickIds(it)
                    Tracker.sendConversion("app_open", null)
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun trackConversionEvent(
            name: PelraLinConversionEvent,
            paramValue: Number? = null,
            items: Array<PelraLinConversionItem>? = null
        ) {
            var value = paramValue

            // Totals are summed over all items. For example, quantities 2 and 3 with amounts 10
            // and 5.5 give total_quantity 5 and total_pay_amount 15.5, while an empty array gives
            // 0 and 0.0.
            val conversionInfo = if (items != null) {
                mapOf<String, Any?>(
                    "total_quantity" to items.sumOf { conversionItem -> conversionItem.quantity },
                    "total_pay_amount" to items.sumOf { conversionItem -> conversionItem.payAmount.toDouble() })
            } else {
                null
            }

            // Non-finite values are sent as 0, the same rule PelraLinConversionItem applies to
            // payAmount.
            if (value != null && (value.toDouble().isNaN() || value.toDouble().isInfinite())) {
                value = 0
            }

            // Keys are present only for the parts that are non-null, so a call with neither value
            // nor items sends an empty map rather than null.
            val data =
                listOfNotNull(
                    value?.run { "conv_value" to this },
                    items?.run { "items" to this.map { item -> item.toMap() } },
                    conversionInfo?.run { "conversion_info" to this })
                    .toMap()
            Tracker.sendConversion(name.eventName, data)
        }

        @JvmStatic
        @JvmOverloads
        fun trackInAppPurchaseEvent(
            value: Number,
            items: Array<PelraLinConversionItem>? = null
        ) {
            PelraLinExt.trackConversionEvent(
                PelraLinConversionEvent.IN_APP_PURCHASE,
                value,
                items
            )
        }

        @JvmStatic
        @JvmOverloads
        fun trackPurchaseEvent(value: Number, items: Array<PelraLinConversionItem>? = null) {
            PelraLinExt.trackConversionEvent(
                PelraLinConversionEvent.PURCHASE,
                value,
                items
            )
        }

        /**
         * Delegates with a null value, so the payload carries items and totals but no conv_value.
         */
        @JvmStatic
        fun trackConversionEvent(
            name: PelraLinConversionEvent,
            items: Array<PelraLinConversionItem>?
        ) {
            trackConversionEvent(name, null, items)
        }

        @JvmStatic
        fun trackInAppPurchaseEvent(items: Array<PelraLinConversionItem>) {
            trackConversionEvent(PelraLinConversionEvent.IN_APP_PURCHASE, null, items)
        }

        @JvmStatic
        fun trackPurchaseEvent(items: Array<PelraLinConversionItem>) {
            trackConversionEvent(PelraLinConversionEvent.PURCHASE, null, items)
        }
    }
}
