// Stand-in for androidx.core.splashscreen.SplashScreen (AndroidX cannot be linked here): installing it keeps the activity's own theme; there is no splash window to dismiss.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor(private val activity: Activity) {
    private var keepOnScreenCondition: KeepOnScreenCondition? = null

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        keepOnScreenCondition = condition
    }

    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    companion object {
        @JvmStatic
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
