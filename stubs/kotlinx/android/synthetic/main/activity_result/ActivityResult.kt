// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_result (the plugin is not available here).
package kotlinx.android.synthetic.main.activity_result

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.view.PushButton

/**
 * Each getter here calls findViewById on every access, while the Kotlin Android Extensions plugin
 * caches the views it finds for each Activity.
 */
val Activity.layoutRoot: ConstraintLayout get() = findViewById(R.id.layoutRoot)
val Activity.imagePhoto: ImageView get() = findViewById(R.id.imagePhoto)
val Activity.textTotalScore: TextView get() = findViewById(R.id.textTotalScore)
val Activity.textSimilar: TextView get() = findViewById(R.id.textSimilar)
val Activity.buttonSearch: PushButton get() = findViewById(R.id.buttonSearch)
val Activity.layoutScoreFace: LinearLayout get() = findViewById(R.id.layoutScoreFace)
val Activity.imageGauge1: ImageView get() = findViewById(R.id.imageGauge1)
val Activity.imageGauge2: ImageView get() = findViewById(R.id.imageGauge2)
val Activity.imageGauge3: ImageView get() = findViewById(R.id.imageGauge3)
val Activity.imageGauge4: ImageView get() = findViewById(R.id.imageGauge4)
val Activity.imageGauge5: ImageView get() = findViewById(R.id.imageGauge5)
