package migration

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Realm migration of the app's schema; FSApplication builds it with kind 0. A record stored before
 * the personal colour existed reads its code (MeasurementRecord.type) as 0, which the result screen
 * reports as a record without a personal colour, so no stored value needs converting.
 */
class SchemaMigration(val kind: Int) : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
