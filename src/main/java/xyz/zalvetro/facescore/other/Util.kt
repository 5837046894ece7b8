/*
 * Gathers app-wide helpers in one companion object: key and address constants, flags and counters
 * kept in SharedPreferences, and bitmap, network and dialog utilities. Most values live in the
 * private "data" preferences file, while language, gender and brightness strings go to the Flutter
 * preferences file. Counters are raised by addReviewCount and addDiagnosisCount and tested with
 * modulo checks in needShowReview and needShowAppIntroduction. Update detection needs
 * setLastLaunchedAppVersion to run before needShowUpdateInfo, because it caches the previously
 * stored version in memory. A JSONArray.forEach extension follows the class.
 */
package xyz.zalvetro.facescore.other

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.realm.Realm
import io.realm.Sort
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import app.model.MeasurementRecord
import org.json.JSONArray
import org.json.JSONObject

class Util {
    companion object {
        const val ARG_IMAGE_URI = "ARG_IMAGE_URI"
        const val ARG_APP_INTRODUCTION_IMAGE_URI = "ARG_APP_INTRODUCTION_IMAGE_URI"
        const val ARG_FACE_LINE_MODEL = "ARG_FACE_LINE_MODEL"
        const val ARG_PERSONS_JSON_STRING = "ARG_PERSONS_JSON_STRING"
        const val ARG_HELP_STEP = "ARG_HELP_STEP"
        const val ARG_SIMILAR_NAME = "ARG_SIMILAR_NAME"
        const val ARG_DETAIL_TYPE = "ARG_DETAIL_TYPE"

        const val URL_SHARE = "https://share.example/share"
        const val URL_HELP = "https://app.example/docs/help/"
        const val URL_STYLING = "https://app.example/recommends/style"

        const val URL_PRIVACY_POLICY = "https://files.example/privacy_policy.html"
        const val URL_TERM_OF_SERVICE = "https://files.example/terms.html"
        const val URL_TOKUSHOHO = "https://files.example/tokushoho.html"
        const val URL_API_RECEIPT_VALIDATE = "https://api.example/validatereceipt_android/auth/validatereceipt_android"

        const val URL_AD_MALE = "https://static.example/ad/male.html"
        const val URL_AD_FEMALE_SPRING = "https://static.example/ad/spring_female.html"
        const val URL_AD_FEMALE_SUMMER = "https://static.example/ad/summer_female.html"
        const val URL_AD_FEMALE_AUTUMN = "https://static.example/ad/autumn_female.html"
        const val URL_AD_FEMALE_WINTER = "https://static.example/ad/winter_female.html"
        const val URL_AD_MALE_LIGHT_ONLY = "https://static.example/ad/male-light-only.html"
        const val URL_AD_FEMALE_SPRING_LIGHT_ONLY = "https://static.example/ad/spring_female-light-only.html"
        const val URL_AD_FEMALE_SUMMER_LIGHT_ONLY = "https://static.example/ad/summer_female-light-only.html"
        const val URL_AD_FEMALE_AUTUMN_LIGHT_ONLY = "https://static.example/ad/autumn_female-light-only.html"
        const val URL_AD_FEMALE_WINTER_LIGHT_ONLY = "https://static.example/ad/winter_female-light-only.html"

        const val URL_PERSONS_FEMALE_JSON_JP = "https://files.example/json/persons.json"
        const val URL_PERSONS_MALE_JSON_JP = "https://files.example/json/persons_male.json"

        const val URL_PERSONS_FEMALE_JSON_EN = "https://files.example/json/us_persons_female.json"
        const val URL_PERSONS_MALE_JSON_EN = "https://files.example/json/us_persons_male.json"

        const val URL_PERSONS_FEMALE_JSON_KR = "https://files.example/json/kr_persons_female.json"
        const val URL_PERSONS_MALE_JSON_KR = "https://files.example/json/kr_persons_male.json"

        const val URL_PERSONS_FEMALE_JSON_CH = "https://files.example/json/cn_persons_female.json"
        const val URL_PERSONS_MALE_JSON_CH = "https://files.example/json/cn_persons_male.json"

        const val URL_GOOGLE_BASE = "https://www.google.co.jp/search?q="

        const val URL_APP_INTRODUCTION = "https://intro.example/app"
        const val URL_APP_INTRODUCTION_IMAGE = "https://files.example/image/banner.png"

        private const val LINE_WIDTH = 3f

        /**
         * Converts a fixed width of 3 dp into pixels by multiplying by the screen density, so a
         * density of 2.0 gives 6 px and 3.0 gives 9 px.
         */
        fun getVisibleLineWidth(context: Context): Float {
            return LINE_WIDTH * context.resources.displayMetrics.density
        }

        fun log(tag: String, message: String) {
        }

        /**
         * Only an explicit night mode counts as dark. MODE_NIGHT_AUTO, MODE_NIGHT_NO and any other
         * value all return false.
         */
        fun isDarkTheme(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
        }

        // ヘルプを初めて表示したかどうか
        fun needShowHelp(context: Context, index: Int): Boolean {
            // Indexes 0 to 7 each map to their own flag key, and shownHelp uses the same mapping.
            // A help step therefore reports true until shownHelp has committed true for the same
            // index.
            val preference = getPref(context)
            val key = when (index) {
                0 -> PREF_HELP1_SHOWN
                1 -> PREF_HELP2_SHOWN
                2 -> PREF_HELP3_SHOWN
                3 -> PREF_HELP4_SHOWN
                4 -> PREF_HELP5_SHOWN
                5 -> PREF_HELP6_SHOWN
                6 -> PREF_HELP7_SHOWN
                7 -> PREF_HELP8_SHOWN
                else -> ""
            }

            return !preference.getBoolean(key, false)
        }

        // ヘルプが表示されたかどうかの記録を残す
        fun shownHelp(context: Context, index: Int) {
            val preference = getPref(context)
            val key = when (index) {
                0 -> PREF_HELP1_SHOWN
                1 -> PREF_HELP2_SHOWN
                2 -> PREF_HELP3_SHOWN
                3 -> PREF_HELP4_SHOWN
                4 -> PREF_HELP5_SHOWN
                5 -> PREF_HELP6_SHOWN
                6 -> PREF_HELP7_SHOWN
                7 -> PREF_HELP8_SHOWN
                else -> ""
            }

            // commit writes synchronously, so a needShowHelp call made right after this already
            // sees the flag as set.
            preference.edit().putBoolean(key, true).commit()
        }

        /** Shared Preference */
        private fun getPref(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }

        /**
         * This file is separate from the "data" file that getPref returns. Values written here are
         * strings, so the gender saved by setLatestSelectedGender is the text "0" or "1", not the
         * Int that setSelectedGender stores.
         */
        private fun getFlutterPref(context: Context): SharedPreferences {
            return context.getSharedPreferences(FLUTTER_PREF_NAME, Context.MODE_PRIVATE)
        }

        fun setLanguage(context: Context, language: String) {
            getFlutterPref(context).edit().putString("SavedLanguage", language).commit()
        }

        fun setLatestSelectedGender(context: Context, gender: Gender) {
            getFlutterPref(context).edit().putString("LatestSelectedGender", gender.rawValue.toString()).commit()
        }

        fun setBrightnessMode(context: Context, brightnessMode: String) {
            Log.d("android", "native brightnessMode: $brightnessMode")
            getFlutterPref(context).edit().putString("BrightnessMode", brightnessMode).commit()
        }

        fun getReviewCount(context: Context): Int {
            return getPref(context).getInt(PREF_REVIEW_COUNT, 0)
        }

        fun getVipMode(context: Context): Boolean {
            return getPref(context).getBoolean(PREF_VIP_MODE, false)
        }

        fun setVipMode(context: Context, vipMode: Boolean) {
            getPref(context).edit().putBoolean(PREF_VIP_MODE, vipMode).commit()
        }

        fun addReviewCount(context: Context) {
            // Reads the current count and commits it plus one. For example, 2 becomes 3, and
            // needShowReview then returns true if no review has been recorded.
            getPref(context).edit().putInt(PREF_REVIEW_COUNT, getReviewCount(context) + 1).commit()
        }

        fun setReviewed(context: Context) {
            getPref(context).edit().putBoolean(PREF_REVIEWED, true).commit()
        }

        fun getReviewed(context: Context): Boolean {
            return getPref(context).getBoolean(PREF_REVIEWED, false)
        }

        fun needShowReview(context: Context): Boolean {
            // The count starts at 0, so this is true before any increment and then again at 3, 6,
            // 9 and so on, until setReviewed sets the flag.
            return getReviewCount(context) % 3 == 0 && !getReviewed(context)
        }

        /**
         * Lives only in memory and starts as an empty string in each process. If
         * needShowUpdateInfo runs without a prior setLastLaunchedAppVersion, it compares "" with
         * the current version and reports an update whenever records exist.
         */
        private var lastLaunchedAppVersion = ""

        private fun getLastLaunchedAppVersion(context: Context): String {
            return getPref(context).getString(PREF_LAST_LAUNCHED_APP_VERSION, "")!!
        }

        fun setLastLaunchedAppVersion(context: Context, version: String) {
            // Keeps the version stored by the previous launch before it is overwritten.
            // needShowUpdateInfo compares that cached value, not the newly written one, with the
            // running version.
            lastLaunchedAppVersion = getLastLaunchedAppVersion(context)
            getPref(context).edit().putString(PREF_LAST_LAUNCHED_APP_VERSION, version).commit()
        }

        /**
         * True only once per version change: it compares the value cached by
         * setLastLaunchedAppVersion with the running version, then re-reads the stored value (now
         * the current version), so a second call in the same process returns false. If there are
         * no MeasurementRecord rows yet, it never reports an update.
         */
        fun needShowUpdateInfo(context: Context): Boolean {
            val realm = Realm.getDefaultInstance()
            val allLogs = realm.where(MeasurementRecord::class.java)
                .sort("timestamp", Sort.DESCENDING).findAll()

            // The size must be read before realm.close(), because Realm results can no longer be
            // accessed once their instance is closed.
            val isIgnore = allLogs.size == 0
            realm.close()
            val currentVersion = getVersionName(context)
            val isVersionUpdated = !isIgnore && (lastLaunchedAppVersion != currentVersion)
            lastLaunchedAppVersion = getLastLaunchedAppVersion(context)

            // NEED_SHOW_UPDATE_INFO is a compile-time switch. When it is false, this method
            // returns false whatever the version comparison gives.
            return NEED_SHOW_UPDATE_INFO && isVersionUpdated
        }

        fun addDiagnosisCount(context: Context) {
            getPref(context).edit().putInt(PREF_DIAGNOSIS_COUNT, getDiagnosisCount(context) + 1).commit()
        }

        private fun getDiagnosisCount(context: Context): Int {
            return getPref(context).getInt(PREF_DIAGNOSIS_COUNT, 0)
        }

        private fun isAppIntroductionStoreViewed(context: Context): Boolean {
            return getPref(context).getBoolean(PREF_IS_APP_INTRODUCTION_STORE_VIEWED, false)
        }

        fun appIntroductionStoreViewed(context: Context) {
            getPref(context).edit().putBoolean(PREF_IS_APP_INTRODUCTION_STORE_VIEWED, true).commit()
        }

        fun setSelectedGender(context: Context, gender: Gender) {
            getPref(context).edit().putInt(PREF_SELECTED_GENDER, gender.rawValue).commit()
        }

        fun getSelectedGender(context: Context): Gender {
            return Gender.fromInt(getPref(context).getInt(PREF_SELECTED_GENDER, 0))
        }

        fun getNeedShowPersonalColorTapBalloon(context: Context): Boolean {
            return getPref(context).getBoolean(PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON, true)
        }

        fun setNeedShowPersonalColorTapBalloon(context: Context, value: Boolean) {
            getPref(context).edit().putBoolean(PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON, value).commit()
        }

        fun needShowAppIntroduction(context: Context): Boolean {

            // Firebase Remote Config returns 0 for a key that has no value, which is why 0 is
            // treated as unset on the next lines.
            val interval = FirebaseRemoteConfig.getInstance().getLong("app_introduction_interval").toInt()
            // Remote Configの値が0の場合は既定値を使う
            val defaultInterval = 3
            val acceptableInterval = if (interval == 0) defaultInterval else interval

            val diagnosisCount = getDiagnosisCount(context)
            // The diagnosis count also starts at 0, so the introduction is due at once and then at
            // every multiple of the interval. With the default of 3, counts 0, 3 and 6 qualify and
            // 4 does not. Once appIntroductionStoreViewed is recorded, it is never due again.
            return !isAppIntroductionStoreViewed(context) && diagnosisCount % acceptableInterval == 0
        }

        enum class Gender(val rawValue: Int) {
            Female(0),
            Male(1);

            companion object {
                /**
                 * An unknown raw value such as 5 falls back to Female, and so does the default of
                 * 0 that getSelectedGender uses when nothing is stored.
                 */
                fun fromInt(index: Int) = Gender.values().firstOrNull { it.rawValue == index } ?: Gender.Female
            }
        }

        /** Util method */
        fun bitmapToUri(
                context: Context,
                bitmap: Bitmap,
                dir: File = context.cacheDir,
                fileName: String = "${System.currentTimeMillis()}.jpg",
                format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
                quality: Int = 100
        ): Uri {
            // The bitmap is compressed straight into a file under dir, which defaults to the cache
            // directory. quality has no effect for PNG, which is lossless, and the file name does
            // not change the format that is written.
            val file = File(dir, fileName)
            val fos = FileOutputStream(file)

            bitmap.compress(format, quality, fos)

            fos.close()

            // The returned content URI is built for this fixed FileProvider authority, so other
            // apps get the file through the provider rather than through a file path.
            return FileProvider.getUriForFile(context, "com.example.facescore.fileprovider", file)
        }

        fun getBitmapFromView(window: Window, view: View, callback: (bitmap: Bitmap?) -> Unit) {
            // createBitmap runs before the try block, so any exception it throws reaches the
            // caller instead of the callback.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            // The view's position in the window sets the source rectangle, so only the pixels
            // under the view are copied from the window surface.
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)

            try {
                // PixelCopy works asynchronously. The callback runs later on the looper of the
                // thread that created the Handler, and it gets the filled bitmap on SUCCESS and
                // null for any other result code.
                PixelCopy.request(
                        window,
                        Rect(
                                locationOfViewInWindow[0],
                                locationOfViewInWindow[1],
                                locationOfViewInWindow[0] + view.width,
                                locationOfViewInWindow[1] + view.height
                        ),
                        bitmap,
                        { copyResult: Int ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                callback(bitmap)
                            } else {
                                callback(null)
                            }
                        },
                        Handler()
                )
            } catch (e: IllegalArgumentException) {
                // The callback also gets null if request throws IllegalArgumentException, so
                // callers see a single failure path.
                callback(null)
            }
        }

        /**
         * URLから画像を取得してBitmapにする
         */
        fun getBitmapFromURL(src: String): Bitmap? {
            // The connection and the read block the calling thread. On the main thread Android
            // throws NetworkOnMainThreadException, which is not an IOException and is not caught
            // here.
            return try {
                val url = URL(src)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()

                val input = connection.inputStream
                // use closes the stream after decoding. decodeStream returns null when the bytes
                // are not an image it can decode, so the result can be null even when no exception
                // occurs.
                input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        fun getVersionName(context: Context): String {
            val packageManager = context.packageManager

            var versionName: String
            try {
                versionName = packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // If the package lookup fails, the version falls back to "". needShowUpdateInfo
                // then compares against that value.
                versionName = ""
            }

            return versionName
        }

        /**
         * Both texts default to empty strings. The single positive button has an empty handler, so
         * tapping it only dismisses the dialog.
         */
        fun showSimpleAlert(context: Context, title: String = "", message: String = "") {
            val alertDialog = AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("閉じる") { dialog, which ->
                    }
            alertDialog.create().show()
        }

        /** Shared Preference Name */
        private const val NEED_SHOW_UPDATE_INFO = true
        /**
         * Name of the private preferences file that getPref opens and that holds every PREF_ key
         * below.
         */
        private const val PREF_NAME = "data"
        private const val FLUTTER_PREF_NAME = "FlutterSharedPreferences"
        private const val PREF_HELP1_SHOWN = "PREF_HELP1_SHOWN"
        private const val PREF_HELP2_SHOWN = "PREF_HELP2_SHOWN"
        private const val PREF_HELP3_SHOWN = "PREF_HELP3_SHOWN"
        private const val PREF_HELP4_SHOWN = "PREF_HELP4_SHOWN"
        private const val PREF_HELP5_SHOWN = "PREF_HELP5_SHOWN"
        private const val PREF_HELP6_SHOWN = "PREF_HELP6_SHOWN"
        private const val PREF_HELP7_SHOWN = "PREF_HELP7_SHOWN"
        private const val PREF_HELP8_SHOWN = "PREF_HELP8_SHOWN"
        private const val PREF_VIP_MODE = "PREF_VIP_MODE"
        private const val PREF_REVIEW_COUNT = "PREF_REVIEW_COUNT"
        private const val PREF_REVIEWED = "PREF_REVIEWED"
        private const val PREF_LAST_LAUNCHED_APP_VERSION = "PREF_LAST_LAUNCHED_APP_VERSION"

        private const val PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON = "PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON"

        private const val PREF_DIAGNOSIS_COUNT = "PREF_DIAGNOSIS_COUNT"
        private const val PREF_IS_APP_INTRODUCTION_STORE_VIEWED = "PREF_IS_APP_INTRODUCTION_STORE_VIEWED"

        private const val PREF_SELECTED_GENDER = "PREF_SELECTED_GENDER"


    }
}

/** Runs action on each element of the array, read as a JSONObject, in index order. */
inline fun JSONArray.forEach(action: (JSONObject) -> Unit) {
    // getJSONObject throws JSONException for any element that is not an object, which stops the
    // loop at that index.
    for (i in 0 until length()) action(getJSONObject(i))
}
