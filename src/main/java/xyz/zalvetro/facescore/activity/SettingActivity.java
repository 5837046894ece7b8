/*
 * Settings screen. onCreate inflates the layout, checks that each required child view exists, and
 * builds the view binding. It then attaches the insets handler and the click listeners and fills
 * the RecyclerView through setupList. If any lookup fails, it throws and names the missing view.
 * onResume hides the action button whenever the "data" preferences have PREF_VIP_MODE set, and
 * logs the screen.
 */
package xyz.zalvetro.facescore.activity;

import xyz.zalvetro.facescore.databinding.ActivitySettingBinding;

import app.measurement.SettingListSource;

import androidx.core.view.ViewCompat;


import kotlin.collections.CollectionsKt;

import app.facescore.listeners.SettingClickListener;
import app.facescore.listeners.SettingAdapter;
import app.facescore.listeners.MultiCallbackHandler;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AppCompatActivity;

import app.platform.AnalyticsHandler;

import java.util.List;

import xyz.zalvetro.facescore.view.PushButton;

public final class SettingActivity
extends AppCompatActivity {
    /**
     * Assigned only in onCreate after every required view is found. Each later read checks for
     * null and throws Kotlin's uninitialized-property exception.
     */
    public ActivitySettingBinding binding;

    /**
     * Builds the list from nine string resources; the shopping header and item-gender rows are
     * removed again outside "jp". The same holder goes to both the adapter's list source
     * (SettingListSource) and the adapter, so both see the list after the removals below.
     */
    public final void setupList() {
        // The Ref holder lets the list be passed by reference. SettingListSource gets the holder
        // while the adapter gets the list inside it.
        final Ref.ObjectRef entries = new Ref.ObjectRef();
        entries.element = CollectionsKt.mutableListOf((Object[])new String[]{this.getString(2131951876), this.getString(2131951877), this.getString(2131952021), this.getString(2131951868), this.getString(2131952071), this.getString(2131952075), this.getString(2131952073), this.getString(2131952077), this.getString(2131952072)});

        // List.remove(Object) removes only the first entry equal to each string. Outside "jp" the
        // nine entries drop to seven, and an entry whose text matched neither string would stay.
        if (!Intrinsics.areEqual(this.getString(2131951882), "jp")) {
            ((List)entries.element).remove(this.getString(2131951876));
            ((List)entries.element).remove(this.getString(2131951877));
        }

        ActivitySettingBinding settingBinding = binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // SettingListSource is built with the holder, false, this activity and 15. The adapter is
        // given the same list instance, not a copy made here.
        settingBinding.recyclerView.setAdapter(
            new SettingAdapter(
                this,
                new SettingListSource(entries, false, this, 15),
                (List)entries.element
            )
        );

        settingBinding = binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // LinearLayoutManager built from a context alone lays out rows vertically. Without a
        // layout manager the RecyclerView would show no rows.
        settingBinding.recyclerView.setLayoutManager(
            new LinearLayoutManager(this)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EdgeToEdge.enable(this);

        // Inflated with no parent and without attaching, so setContentView later supplies the
        // parent.
        final View inflated = this.getLayoutInflater().inflate(2131558447, null, false);

        // viewId always holds the ID being looked up, so when a lookup returns null the code after
        // the nested checks can name that view in its exception.
        int viewId = 2131361989;
        final PushButton backButton = (PushButton)ViewBindings.findChildViewById(inflated, 2131361989);
        if (backButton != null) {
            viewId = 2131362026;
            final Button actionButton = (Button)ViewBindings.findChildViewById(inflated, 2131362026);
            if (actionButton != null) {
                viewId = 2131362329;
                // This ConstraintLayout and the TextView below are checked only for presence. The
                // binding does not keep them.
                if ((ConstraintLayout)ViewBindings.findChildViewById(inflated, 2131362329) != null) {
                    viewId = 2131362359;
                    final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflated, 2131362359);
                    if (recyclerView != null) {
                        viewId = 2131362686;
                        if ((TextView)ViewBindings.findChildViewById(inflated, 2131362686) != null) {
                            ConstraintLayout root;
                            this.binding = new ActivitySettingBinding(root = (ConstraintLayout)inflated, backButton, actionButton, recyclerView);

                            this.setContentView(root);

                            ActivitySettingBinding settingBinding = this.binding;
                            if (settingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Handler created with 9 and attached to the root so window-inset
                            // changes reach it after edge-to-edge is enabled.
                            MultiCallbackHandler insetsHandler = new MultiCallbackHandler(9);
                            ViewCompat.setOnApplyWindowInsetsListener(settingBinding.root, insetsHandler);

                            // The window setting runs only on API 29 and later.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                this.getWindow().setNavigationBarContrastEnforced(false);
                            }

                            settingBinding = this.binding;
                            if (settingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The integer given to SettingClickListener tells the two buttons
                            // apart: 0 for the push button and 1 for the action button.
                            settingBinding.pushButton.setOnClickListener(
                                new SettingClickListener(this, 0)
                            );

                            settingBinding = this.binding;
                            if (settingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            settingBinding.actionButton.setOnClickListener(
                                new SettingClickListener(this, 1)
                            );

                            // Must run after the binding is set, since setupList reads
                            // binding.recyclerView.
                            this.setupList();
                            return;
                        }
                    }
                }
            }
        }

        // Reached when any required child is missing. getResourceName turns the failing ID into
        // its resource name for the message.
        String resourceName = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        final ActivitySettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View actionButton = (Button)binding.actionButton;

        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences data = this.getSharedPreferences("data", 0);
        Intrinsics.checkNotNullExpressionValue(data, "getSharedPreferences(...)");

        // 8 is View.GONE and 0 is View.VISIBLE: with the flag true the button is hidden, otherwise
        // shown. Checking on every resume picks up a flag changed on another screen.
        actionButton.setVisibility(data.getBoolean("PREF_VIP_MODE", false) ? 8 : 0);

        AnalyticsHandler.trackScreen("設定画面", "SettingActivity");
    }

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
