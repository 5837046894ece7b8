/*
 * Receives the result of a VIP purchase acknowledgement and runs VipPurchaseCoroutine on the main
 * thread, with the billing result, the purchase and the validation mode.
 */
package dispatch;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.platform.VipPurchaseCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * VIP 購入の承認結果を受け、メインスレッドで VipPurchaseCoroutine（検証またはエラー表示）を実行するリスナー
 */
public final class PurchaseCallback implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    /**
     * Passed to the coroutine unchanged; this class does not read either field.
     */
    public final boolean isServerValidationMode;

    public PurchaseCallback(Purchase purchase, boolean isServerValidationMode) {
        this.purchase = purchase;
        this.isServerValidationMode = isServerValidationMode;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A new scope on the main dispatcher moves the work onto the main thread, whichever thread
        // calls back. DEFAULT start schedules it at once, and the scope belongs to no activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new VipPurchaseCoroutine(billingResult, purchase, isServerValidationMode, null));
    }
}
