/*
 * Realm-stored ratio category keyed by id, built from one JSON object. The JSON constructor copies
 * ids, ratio text and five percentages, and picks the category description in the language read
 * from the app_lang string resource. The no-arg constructor only gives every string field an empty
 * default.
 */
package app.model;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.zalvetro.facescore.R;

public class RatioCategory extends RealmObject {
    public String catDescription;
    public int catId;
    public String categories;
    public String extra;
    /**
     * Primary key, filled from the JSON's _id; the no-arg constructor leaves it empty.
     */
    @PrimaryKey
    public String id;
    public float percentA;
    public float percentB;
    public float percentC;
    public float percentD;
    public float percentE;
    public String ratio;
    public String rationDescription;
    public String rationExpression;

    /**
     * Managed Realm proxies get their context injected first; every string starts empty rather
     * than null, extra through clearExtra.
     */
    public RatioCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId("");
        setCategories("");
        setRationExpression("");
        setRationDescription("");
        setRatio("");
        setCatDescription("");
        clearExtra();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public int getCatId() {
        return this.catId;
    }

    public String getCatDescription() {
        return this.catDescription;
    }

    public void setCatDescription(String str) {
        this.catDescription = str;
    }

    public String getCategories() {
        return this.categories;
    }

    public void setCategories(String str) {
        this.categories = str;
    }

    public String getExtra() {
        return this.extra;
    }

    public void clearExtra() {
        this.extra = "";
    }

    public String getRatio() {
        return this.ratio;
    }

    public void setRatio(String str) {
        this.ratio = str;
    }

    public String getRationDescription() {
        return this.rationDescription;
    }

    public void setRationDescription(String str) {
        this.rationDescription = str;
    }

    public String getRationExpression() {
        return this.rationExpression;
    }

    public void setRationExpression(String str) {
        this.rationExpression = str;
    }

    public float getPercentA() {
        return this.percentA;
    }

    public float getPercentB() {
        return this.percentB;
    }

    public float getPercentC() {
        return this.percentC;
    }

    public float getPercentD() {
        return this.percentD;
    }

    public float getPercentE() {
        return this.percentE;
    }

    /**
     * getString and getInt throw JSONException when a key is missing or of the wrong type, so one
     * absent required field aborts the whole object.
     */
    public RatioCategory(Context context, JSONObject jSONObject) throws JSONException {
        // this() sets the empty defaults, which the lines below overwrite.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.id = jSONObject.getString("_id");
        this.catId = jSONObject.getInt("catId");
        this.categories = jSONObject.getString("categories");
        this.rationDescription = jSONObject.getString("ration_description");
        String string = context.getString(R.string.app_lang);
        char c = 65535;
        // Each hash guard is paired with an equals check, so only the exact strings kr, jp and ch
        // select a branch; c keeps 65535 for any other language.
        int hashCode = string.hashCode();
        if (hashCode != 3173) {
            if (hashCode != 3398) {
                if (hashCode == 3431 && string.equals("kr")) {
                    c = 0;
                }
            } else if (string.equals("jp")) {
                c = 1;
            }
        } else if (string.equals("ch")) {
            c = 2;
        }
        // kr reads cat_description_kr, jp reads the unsuffixed cat_description, ch reads
        // cat_description_ch, and any other value falls back to cat_description_en.
        if (c != 0) {
            if (c == 1) {
                this.catDescription = jSONObject.getString("cat_description");
            } else if (c != 2) {
                this.catDescription = jSONObject.getString("cat_description_en");
            } else {
                this.catDescription = jSONObject.getString("cat_description_ch");
            }
        } else {
            this.catDescription = jSONObject.getString("cat_description_kr");
        }
        // extra is not taken from the JSON and stays empty.
        this.extra = "";
        this.ratio = jSONObject.getString("ratio");
        this.rationExpression = jSONObject.getString("ration_expression");
        // optDouble yields NaN for a missing or non-numeric key, so an absent pA to pE becomes
        // Float.NaN instead of failing.
        this.percentA = (float) jSONObject.optDouble("pA");
        this.percentB = (float) jSONObject.optDouble("pB");
        this.percentC = (float) jSONObject.optDouble("pC");
        this.percentD = (float) jSONObject.optDouble("pD");
        this.percentE = (float) jSONObject.optDouble("pE");
    }
}
