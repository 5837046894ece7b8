// Stand-in for androidx.activity.EdgeToEdge (AndroidX cannot be linked here): lets the activity's content draw behind transparent system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color
import android.os.Build
import android.view.View

@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge() {
    val window = window
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.navigationBarColor = Color.TRANSPARENT
}
