/*
 * Stores advice records in Realm and finds those whose stored ratios lie on the same side of fixed
 * thresholds as a measured face. The secondary constructor fills an instance from one JSON object
 * and picks the category description by the app's language string. The companion query matches
 * catId exactly, then compares pA through pE with their thresholds. A record matches when each
 * compared value sits below, above or on the same threshold as the input.
 */
package xyz.zalvetro.facescore.model

import android.annotation.SuppressLint
import android.content.Context
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import org.json.JSONObject
import xyz.zalvetro.facescore.R

open class AdviceDBModel(
        @PrimaryKey
        var _id: String = "",
        var catId: Int = 0,
        var categories: String = "",
        var ration_expression: String = "",
        var ration_description: String = "",
        var ratio: String = "",
        var cat_description: String = "",
        var memo: String = "",
        var pA: Float = 0f,
        var pB: Float = 0f,
        var pC: Float = 0f,
        var pD: Float = 0f,
        var pE: Float = 0f

) : RealmObject() {

    companion object {
        //カテゴリーIDから検索
        fun findAdviceByCategoriesID(catId: Float, pA: Float, pB: Float, pC: Float, pD: Float, pE: Float): RealmResults<AdviceDBModel> {
            val realm = Realm.getDefaultInstance()
            // catId arrives as a Float and is truncated for the Int field, so 3.7f would search
            // category 3.
            val query: RealmQuery<AdviceDBModel> = realm.where<AdviceDBModel>(AdviceDBModel::class.java).equalTo("catId", catId.toInt()).and()

            // Only the side of 1 matters: pA 0.8 keeps records with pA below 1, and pA 1.2 keeps
            // those above 1.
            if (pA < 1) {
                query.lessThan("pA", 1.0f)
            } else if (pA > 1) {
                query.greaterThan("pA", 1.0f)
            } else if (pA == 1.0f) {
                query.equalTo("pA", 1.0f)
            }
            // The pB threshold depends on the category: 1.46 for 3, 3.0 for 7, 2.0 for 11, 1.618
            // for 12 and 1 otherwise. For example, catId 12 with pB 1.7 keeps records whose pB
            // exceeds 1.618.
            if (catId == 3.0f) {
                query.and()
                if (pB < 1.46f) {
                    query.lessThan("pB", 1.46f)
                } else if (pB > 1.46f) {
                    query.greaterThan("pB", 1.46f)
                } else if (pB == 1.46f) {
                    query.equalTo("pB", 1.46f)
                }
            } else if (catId == 7.0f) {
                query.and()
                if (pB < 3.0f) {
                    query.lessThan("pB", 3.0f)
                } else if (pB > 3.0f) {
                    query.greaterThan("pB", 3.0f)
                } else if (pB == 3.0f) {
                    query.equalTo("pB", 3.0f)
                }
            } else if (catId == 11.0f) {
                query.and()
                if (pB < 2.0f) {
                    query.lessThan("pB", 2.0f)
                } else if (pB > 2.0f) {
                    query.greaterThan("pB", 2.0f)
                } else if (pB == 2.0f) {
                    query.equalTo("pB", 2.0f)
                }
            } else if (catId == 12.0f) {
                query.and()
                if (pB < 1.618f) {
                    query.lessThan("pB", 1.618f)
                } else if (pB > 1.618f) {
                    query.greaterThan("pB", 1.618f)
                } else if (pB == 1.618f) {
                    query.equalTo("pB", 1.618f)
                }
            } else {
                query.and()
                if (pB < 1) {
                    query.lessThan("pB", 1.0f)
                } else if (pB > 1) {
                    query.greaterThan("pB", 1.0f)
                } else if (pB == 1.0f) {
                    query.equalTo("pB", 1.0f)
                }
            }
            // A zero pC, pD or pE adds no condition, so those ratios are compared only when the
            // caller passes a nonzero value.
            if (pC != 0.0f) {
                query.and()
                if (pC < 1) {
                    query.lessThan("pC", 1.0f)
                } else if (pC > 1) {
                    query.greaterThan("pC", 1.0f)
                } else if (pC == 1.0f) {
                    query.equalTo("pC", 1.0f)
                }
            }
            if (pD != 0.0f) {
                query.and()
                if (pD < 1) {
                    query.lessThan("pD", 1.0f)
                } else if (pD > 1) {
                    query.greaterThan("pD", 1.0f)
                } else if (pD == 1.0f) {
                    query.equalTo("pD", 1.0f)
                }
            }

            if (pE != 0.0f) {
                query.and()
                if (pE < 1) {
                    query.lessThan("pE", 1.0f)
                } else if (pE > 1) {
                    query.greaterThan("pE", 1.0f)
                } else if (pE == 1.0f) {
                    query.equalTo("pE", 1.0f)
                }
            }
            print(query)

            // The results come from the default Realm instance obtained at the start and are
            // returned as they are.
            val advices: RealmResults<AdviceDBModel> = query.findAll()
            return advices
        }
    }

    @SuppressLint("StringFormatInvalid") //catのDescriptionを設定
    constructor(context: Context, jsonData: JSONObject) : this() {
        _id = jsonData.getString("_id")
        catId = jsonData.getInt("catId")
        categories = jsonData.getString("categories")
        ration_description = jsonData.getString("ration_description")
        // The R.string.lang resource picks the description key: ch, jp and kr each have their own
        // key, and any other value reads cat_description_en.
        when (context.getString(R.string.lang)) {
            "ch" -> cat_description = jsonData.getString("cat_description_ch")
            "jp" -> cat_description = jsonData.getString("cat_description")
            "kr" -> cat_description = jsonData.getString("cat_description_kr")
            else -> cat_description = jsonData.getString("cat_description_en")
        }
        // memo is not read from the JSON and always starts empty.
        memo = ""
        ratio = jsonData.getString("ratio")
        ration_expression = jsonData.getString("ration_expression")
        pA = jsonData.optDouble("pA").toFloat()
        pB = jsonData.optDouble("pB").toFloat()
        pC = jsonData.optDouble("pC").toFloat()
        pD = jsonData.optDouble("pD").toFloat()
        pE = jsonData.optDouble("pE").toFloat()
    }
}
