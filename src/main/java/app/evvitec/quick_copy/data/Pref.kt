/*
 * Kotpref-backed preferences holding a first-launch flag that defaults to true.
 */
package app.evvitec.quick_copy.data

import com.chibatching.kotpref.KotprefModel

object Pref: KotprefModel() {

    var isFirstLaunch: Boolean by booleanPref(true, null, false)
}
