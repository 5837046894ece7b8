/*
 * Records user properties and events in Firebase Analytics through companion functions, so callers
 * need no instance. trackScreen keeps the last two screen names in companion state, which the tap
 * and display trackers then read. For those events to carry the right screen, trackScreen should
 * run when each screen is shown. Except for the screen view, every event is SELECT_CONTENT, with
 * ITEM_ID and CONTENT_TYPE filled differently by each method.
 */
package xyz.zalvetro.facescore.other

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AnalyticsManager {
    companion object {
        private const val TAG = "AnalyticsManager"

        fun setGender(gender: Util.Companion.Gender) {
            // Male maps to "1"; every other Gender value maps to "2".
            Firebase.analytics.setUserProperty("sex", if (gender == Util.Companion.Gender.Male) "1" else "2") // user property
        }
        fun setVip(isVip: Boolean) {
            Firebase.analytics.setUserProperty("vip", if (isVip) "1" else "0") // user property
        }

        /**
         * Both names start empty and change only in trackScreen, so events sent before any screen
         * is tracked carry an empty screen name.
         */
        private var currentScreenName: String = ""
        private var prevScreenName: String = ""

        fun trackScreen(screenName: String, screenClass: String) {
            Util.log(TAG, "trackScreen")
            // The current name must shift into prev before it is overwritten; after screens "Home"
            // then "Result", prev is "Home" and current is "Result".
            prevScreenName = currentScreenName
            currentScreenName = screenName

            Util.log(TAG, "prevScreenName: $prevScreenName")
            Util.log(TAG, "currentScreenName: $currentScreenName")

            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        }
        fun trackTapButton(buttonName: String) {
            Util.log(TAG, "trackTapButton")
            Util.log(TAG, "currentScreenName: $currentScreenName")
            Util.log(TAG, "buttonName: $buttonName")

            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param(FirebaseAnalytics.Param.ITEM_ID, buttonName)
                // CONTENT_TYPE holds the current screen name rather than a fixed category, so taps
                // group by screen.
                param(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName)
            }
        }
        fun trackTapButtonAndPrevScreen(buttonName: String) {
            Util.log(TAG, "trackTapButtonAndPrevScreen")
            Util.log(TAG, "prevScreenName: $prevScreenName")
            Util.log(TAG, "currentScreenName: $currentScreenName")
            Util.log(TAG, "buttonName: ${buttonName}_${prevScreenName}から")

            // The item id records the button together with the screen it was reached from
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                // With button "Buy" and prev "Home", the id is "Buy_Homeから".
                param(FirebaseAnalytics.Param.ITEM_ID, "${buttonName}_${prevScreenName}から")
                param(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName)
            }
        }

        fun trackDisplayView(viewName: String) {
            Util.log(TAG, "trackDisplayView: ${currentScreenName}_$viewName")
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                // The current screen name is prefixed, so screen "Result" and view "Dialog" give
                // "Result_Dialog".
                param(FirebaseAnalytics.Param.ITEM_ID, "${currentScreenName}_$viewName")
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "表示")
            }
        }
        fun trackSearch(text: String) {
            Util.log(TAG, "trackSearch: $text")
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                // The search text is sent unchanged as the item id.
                param(FirebaseAnalytics.Param.ITEM_ID, text)
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "検索")
            }
        }
        fun trackGender(gender: Util.Companion.Gender) {
            // This tests for Female, while setGender tests for Male; any value that is not Female
            // gets the second label.
            val genderString = if(gender == Util.Companion.Gender.Female) "女性" else "男性"

            Util.log(TAG, "trackGender: $genderString")

            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param(FirebaseAnalytics.Param.ITEM_ID, genderString)
                param(FirebaseAnalytics.Param.CONTENT_TYPE, "性別")
            }
        }
    }
}
