/*
 * Key that UserSubscribeDTO uses as the JSON field for the advanced subscription.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

const val ENTITLEMENT_ADVANCED_V1 = "adv_v1"
