/*
 * Reacts to each app event by checking the held AutoInit and, only while it reports enabled,
 * calling g() on its owner cast to FirebaseMessaging; when disabled the event is ignored.
 */
package app.dispatch;

import autoinit.AutoInit;
import com.google.firebase.messaging.FirebaseMessaging;
import events.AppEvent;
import events.AppEventHandler;

public final class AutoInitListener implements AppEventHandler {
    public final AutoInit autoInit;
    public AutoInitListener(AutoInit autoInit) {
        this.autoInit = autoInit;
    }
    @Override
    public final void onEvent(AppEvent event) {
        AutoInit current = autoInit;
        if (current.isEnabled()) {
            Object messagingStore = FirebaseMessaging.k;
            FirebaseMessaging messaging = (FirebaseMessaging) current.owner;
            messaging.g();
        }
    }
}
