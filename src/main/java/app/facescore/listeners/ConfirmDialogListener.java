package app.facescore.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import dispatch.RealmTransactionTask;
import kotlin.jvm.internal.Ref;

import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * Button handler for the result screen's dialogs. Action 0 finishes the activity. Any other value
 * runs a Realm transaction and then finishes.
 */
public final class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
    public final xyz.zalvetro.facescore.activity.ResultParentActivity activity;

    public final int action;

    public ConfirmDialogListener(xyz.zalvetro.facescore.activity.ResultParentActivity resultParentActivity, int i) {
        this.action = i;
        this.activity = resultParentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedAction = this.action;
        Activity activity = this.activity;
        switch (selectedAction) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // The Realm instance goes into an ObjectRef given to the transaction task. It is
                // read back from that holder to close it after executeTransaction() returns.
                Ref.ObjectRef realmHolder = new Ref.ObjectRef();
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realmHolder.element = realm;
                // Delete the history inside a Realm transaction
                realm.executeTransaction(new RealmTransactionTask(realmHolder, 13, activity));
                ((io.realm.Realm) realmHolder.element).close();
                // The activity finishes only after the Realm instance has been closed.
                activity.finish();
                return;
            }
        }
    }
}
