package common;

import app.model.RatioCategory;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Finds the advice categories for one measured ratio: rows of category catId whose stored
 * percentA to percentE lie on the same side of each threshold as the measured parts. A, C, D and
 * E are compared with 1; B with the category's ideal (1.46 for 3, 3 for 7, 2 for 11, 1.618 for 12,
 * else 1). A zero C, D or E adds no condition.
 */
public final class RatioCalculator {
    private RatioCalculator() {
    }

    public static RealmResults<RatioCategory> calculateCategories(float catId, float pA, float pB, float pC, float pD, float pE) {
        // The default Realm stays open: closing it would invalidate the returned results.
        RealmQuery<RatioCategory> query = Realm.getDefaultInstance().where(RatioCategory.class).equalTo("catId", (int) catId);
        side(query, "percentA", pA, 1.0f);
        float threshold = catId == 3.0f ? 1.46f : catId == 7.0f ? 3.0f : catId == 11.0f ? 2.0f : catId == 12.0f ? 1.618f : 1.0f;
        side(query, "percentB", pB, threshold);
        if (pC != 0.0f) {
            side(query, "percentC", pC, 1.0f);
        }
        if (pD != 0.0f) {
            side(query, "percentD", pD, 1.0f);
        }
        if (pE != 0.0f) {
            side(query, "percentE", pE, 1.0f);
        }
        return query.findAll();
    }

    /** Below, above or equal to the threshold; a NaN value adds no condition. */
    private static void side(RealmQuery<RatioCategory> query, String field, float value, float threshold) {
        query.and();
        if (value < threshold) {
            query.lessThan(field, threshold);
        } else if (value > threshold) {
            query.greaterThan(field, threshold);
        } else if (value == threshold) {
            query.equalTo(field, threshold);
        }
    }
}
