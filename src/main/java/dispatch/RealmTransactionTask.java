package dispatch;

import app.model.MeasurementRecord;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.jvm.internal.Ref;

import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * Realm transactions of the result screen, chosen by kind: 14 stores the new record held in
 * payload (an ObjectRef), 13 deletes the record that the ResultParentActivity in payload shows.
 * realmHolder holds the open Realm the transaction runs in.
 */
public final class RealmTransactionTask implements Realm.Transaction {
    public final Ref.ObjectRef realmHolder;
    public final int kind;
    public final Object payload;

    public RealmTransactionTask(Ref.ObjectRef realmHolder, int kind, Object payload) {
        this.realmHolder = realmHolder;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void execute(Realm realm) {
        Realm target = (Realm) realmHolder.element;
        if (kind == 13) {
            Integer recordId = ((ResultParentActivity) payload).mFaceLineModel.dbId;
            target.where(MeasurementRecord.class).equalTo("index", recordId).findAll().deleteAllFromRealm();
            return;
        }
        target.copyToRealm((RealmModel) ((Ref.ObjectRef) payload).element);
    }
}
