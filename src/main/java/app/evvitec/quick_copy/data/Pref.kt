package app.evvitec.quick_copy.data

import e.c.a.d_2
import e.c.a.h.b_2

/**
 * An object, so every caller shares one instance.
 */
object Pref: d_2() {

    var isFirstLaunch: Boolean by b_2(true, null, false)
}
