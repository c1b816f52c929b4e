/*
 * Replaces side placeholders in instruction text with localized words for the left or right side
 * of the body, choosing the mapping from the player's handedness. Handedness comes from the
 * argument or, when that is null, from the value stored in UserInfoState. Strings are read through
 * the application context held by ZenleVikApp, so that context must be set before any call. After
 * substitution the first character is capitalized, but only if at least one token actually changed
 * the text.
 */
package app.text

import android.content.Context
import app.firebase.UserInfoState
import java.util.Locale
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * Holds no state, so it can be called from any screen and repeated calls with the same input and
 * language give the same result.
 */
object HandedDirectionText {

// Fills the direction tokens with side words; left-handed players get the mirrored sides.
internal fun getHandedDirectionLabel(text: String, handed: GFEHandedId?): String {
    // A null argument falls back to the stored user setting, and every value other than
    // LEFT_HANDED takes the right-handed branch below.
    val handedId = handed ?: UserInfoState.handedId
    val context: Context = ZenleVikApp.context
    // Each token is wrapped in braces, so replacing "{dir_1}" cannot touch "{dir_arm_1}", and the
    // order of the chain does not matter. In this left-handed branch every "_1" token gets the
    // right-side word and every "_2" token the left-side word. All 37 lookups run on every call,
    // even when the text holds no tokens.
    val replacedString = if (handedId == GFEHandedId.LEFT_HANDED) {
        text.replace("{dir_1}", context.getString(R.string.LC_dir_right))
            .replace("{dir_2}", context.getString(R.string.LC_dir_left))
            .replace("{dir_arm_1}", context.getString(R.string.LC_dir_right_arm))
            .replace("{dir_arm_2}", context.getString(R.string.LC_dir_left_arm))
            .replace("{dir_elbow_1}", context.getString(R.string.LC_dir_right_elbow))
            .replace("{dir_elbow_2}", context.getString(R.string.LC_dir_left_elbow))
            .replace("{dir_knee_1}", context.getString(R.string.LC_dir_right_knee))
            .replace("{dir_knee_2}", context.getString(R.string.LC_dir_left_knee))
            .replace("{dir_wrist_1}", context.getString(R.string.LC_dir_right_wrist))
            .replace("{dir_wrist_2}", context.getString(R.string.LC_dir_left_wrist))
            .replace("{dir_leg_1}", context.getString(R.string.LC_dir_right_leg))
            .replace("{dir_leg_2}", context.getString(R.string.LC_dir_left_leg))
            .replace("{dir_l_body_1}", context.getString(R.string.LC_dir_right_l_body))
            .replace("{dir_l_body_2}", context.getString(R.string.LC_dir_left_l_body))
            .replace("{dir_shoulder_1}", context.getString(R.string.LC_dir_right_shoulder))
            .replace("{dir_shoulder_2}", context.getString(R.string.LC_dir_left_shoulder))
            .replace("{dir_hip_1}", context.getString(R.string.LC_dir_right_hip))
            .replace("{dir_hip_2}", context.getString(R.string.LC_dir_left_hip))
            .replace("{dir_b_hand_1}", context.getString(R.string.LC_dir_right_b_hand))
            .replace("{dir_b_hand_2}", context.getString(R.string.LC_dir_left_b_hand))
            .replace("{dir_swing}", context.getString(R.string.LC_dir_right_swing))
            .replace("{dir_hand_1}", context.getString(R.string.LC_dir_right_hand))
            .replace("{dir_hand_2}", context.getString(R.string.LC_dir_left_hand))
            .replace("{dir_foot_1}", context.getString(R.string.LC_dir_right_foot))
            .replace("{dir_foot_2}", context.getString(R.string.LC_dir_left_foot))
            .replace("{dir_toe_1}", context.getString(R.string.LC_dir_right_toe))
            .replace("{dir_toe_2}", context.getString(R.string.LC_dir_left_toe))
            .replace("{dir_heel_1}", context.getString(R.string.LC_dir_right_heel))
            .replace("{dir_heel_2}", context.getString(R.string.LC_dir_left_heel))
            .replace("{dir_thigh_1}", context.getString(R.string.LC_dir_right_thigh))
            .replace("{dir_thigh_2}", context.getString(R.string.LC_dir_left_thigh))
            .replace("{dir_armpit_1}", context.getString(R.string.LC_dir_right_armpit))
            .replace("{dir_armpit_2}", context.getString(R.string.LC_dir_left_armpit))
            .replace("{dir_palm_1}", context.getString(R.string.LC_dir_right_palm))
            .replace("{dir_palm_2}", context.getString(R.string.LC_dir_left_palm))
            .replace("{dir_big_toe_1}", context.getString(R.string.LC_dir_right_big_toe))
            .replace("{dir_big_toe_2}", context.getString(R.string.LC_dir_left_big_toe))
    } else {
        // This branch is the mirror of the one above: "_1" becomes left and "_2" becomes right,
        // and the single "{dir_swing}" token gets the left swing string. For example, "{dir_arm_1}
        // straight" gets the left-arm word here and the right-arm word for a left-handed player.
        // Braced text that is not in the list is left as it is.
        text.replace("{dir_1}", context.getString(R.string.LC_dir_left))
            .replace("{dir_2}", context.getString(R.string.LC_dir_right))
            .replace("{dir_arm_1}", context.getString(R.string.LC_dir_left_arm))
            .replace("{dir_arm_2}", context.getString(R.string.LC_dir_right_arm))
            .replace("{dir_elbow_1}", context.getString(R.string.LC_dir_left_elbow))
            .replace("{dir_elbow_2}", context.getString(R.string.LC_dir_right_elbow))
            .replace("{dir_knee_1}", context.getString(R.string.LC_dir_left_knee))
            .replace("{dir_knee_2}", context.getString(R.string.LC_dir_right_knee))
            .replace("{dir_wrist_1}", context.getString(R.string.LC_dir_left_wrist))
            .replace("{dir_wrist_2}", context.getString(R.string.LC_dir_right_wrist))
            .replace("{dir_leg_1}", context.getString(R.string.LC_dir_left_leg))
            .replace("{dir_leg_2}", context.getString(R.string.LC_dir_right_leg))
            .replace("{dir_l_body_1}", context.getString(R.string.LC_dir_left_l_body))
            .replace("{dir_l_body_2}", context.getString(R.string.LC_dir_right_l_body))
            .replace("{dir_shoulder_1}", context.getString(R.string.LC_dir_left_shoulder))
            .replace("{dir_shoulder_2}", context.getString(R.string.LC_dir_right_shoulder))
            .replace("{dir_hip_1}", context.getString(R.string.LC_dir_left_hip))
            .replace("{dir_hip_2}", context.getString(R.string.LC_dir_right_hip))
            .replace("{dir_b_hand_1}", context.getString(R.string.LC_dir_left_b_hand))
            .replace("{dir_b_hand_2}", context.getString(R.string.LC_dir_right_b_hand))
            .replace("{dir_swing}", context.getString(R.string.LC_dir_left_swing))
            .replace("{dir_hand_1}", context.getString(R.string.LC_dir_left_hand))
            .replace("{dir_hand_2}", context.getString(R.string.LC_dir_right_hand))
            .replace("{dir_foot_1}", context.getString(R.string.LC_dir_left_foot))
            .replace("{dir_foot_2}", context.getString(R.string.LC_dir_right_foot))
            .replace("{dir_toe_1}", context.getString(R.string.LC_dir_left_toe))
            .replace("{dir_toe_2}", context.getString(R.string.LC_dir_right_toe))
            .replace("{dir_heel_1}", context.getString(R.string.LC_dir_left_heel))
            .replace("{dir_heel_2}", context.getString(R.string.LC_dir_right_heel))
            .replace("{dir_thigh_1}", context.getString(R.string.LC_dir_left_thigh))
            .replace("{dir_thigh_2}", context.getString(R.string.LC_dir_right_thigh))
            .replace("{dir_armpit_1}", context.getString(R.string.LC_dir_left_armpit))
            .replace("{dir_armpit_2}", context.getString(R.string.LC_dir_right_armpit))
            .replace("{dir_palm_1}", context.getString(R.string.LC_dir_left_palm))
            .replace("{dir_palm_2}", context.getString(R.string.LC_dir_right_palm))
            .replace("{dir_big_toe_1}", context.getString(R.string.LC_dir_left_big_toe))
            .replace("{dir_big_toe_2}", context.getString(R.string.LC_dir_right_big_toe))
    }

    // Text with no known token comes back unchanged, with no capitalization. The empty check
    // guards the index below, because tokens can be replaced by empty strings and leave nothing.
    val finalString = if (text == replacedString || replacedString.isEmpty()) {
        replacedString
    } else {
        // Only the first character is touched and the rest is appended as it is. For example, if
        // the substituted side word is a lowercase "left", the result starts with "Left".
        replacedString[0].let { firstCharacter ->
            if (firstCharacter.isLowerCase()) {
                // The title case uses the device's default locale and returns a String, because
                // some characters title-case to more than one character, for example 'ß' becomes
                // "Ss".
                firstCharacter.titlecase(Locale.getDefault())
            } else {
                // A first character that is already uppercase, or is a digit or symbol, is kept as
                // it is.
                firstCharacter.toString()
            }
        } + replacedString.substring(1)
    }

    return finalString
}
}
