/*
 * Coroutine body that runs after a purchase acknowledgement finishes. It reads the BillingResult
 * held in handler and either hands the purchase to VipState.validatePurchase or hides the VIP
 * screen's progress and shows an error dialog. The body has no suspension points, so one call runs
 * it to completion.
 */
package app.platform;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.AppHelper;

import xyz.zalvetro.facescore.activity.VipRegisterActivity;

/**
 * 購入承認の結果を受け、成功時は購入の検証へ進み、失敗時はエラーダイアログを表示するコルーチン本体
 */
public final class VipPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult handler;
    public final Purchase purchase;
    public final boolean isServerValidationMode;

    public VipPurchaseCoroutine(BillingResult handler, Purchase purchase, boolean isServerValidationMode, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.handler = handler;
        this.purchase = purchase;
        this.isServerValidationMode = isServerValidationMode;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object obj, @NonNull Continuation coroutineContinuation) {
        // Builds a fresh instance bound to the new continuation, with the same BillingResult,
        // purchase and validation mode.
        final Purchase purchaseCopy = purchase;
        final boolean validateCopy = isServerValidationMode;
        return new VipPurchaseCoroutine(handler, purchaseCopy, validateCopy, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VipPurchaseCoroutine that = (VipPurchaseCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend receives Unit as its starting result, so the failure check there passes
        // and the body runs on the caller's thread.
        that.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);
        // Response code 0 is BillingClient's OK. Any other code is treated as a failed
        // acknowledgement.
        if (handler.getResponseCode() == 0) {
            VipState.validatePurchase(purchase, isServerValidationMode);
        } else {
            VipRegisterActivity vipActivity = VipState.vipActivity;
            if (vipActivity != null) {
                vipActivity.hideProgress();
            }
            // Both screens are read from VipState and skipped when null, so with no current
            // activity the failure shows nothing.
            Activity activity = VipState.currentActivity;
            if (activity != null) {
                AppHelper.showAlertDialog(activity, "", "課金情報の承認に失敗しました", "閉じる");
            }
        }
        return Unit.INSTANCE;
    }
}
