/*
 * Shows a web page in a screen with a back button, a toolbar and a title, each set up from the
 * launching intent's extras. onCreate inflates the layout and looks up each required child view in
 * turn to build a CameraBinding. It then wires the insets, the back button, a WebViewClient, and
 * JavaScript and DOM storage, and after that applies the toolbar visibility, URL, title and
 * toolbar color extras. onKeyDown sends the back key through the WebView history first, and
 * onResume reports a screen view whose name depends on the KEY_TITLE extra. The binding field is
 * set in onCreate and read by every later method.
 */
package xyz.zalvetro.facescore.activity;

import bindings.CameraBinding;

import app.webview.MultiWebViewClient;

import androidx.core.view.ViewCompat;


import app.facescore.listeners.MultiCallbackHandler;
import app.facescore.listeners.MultiClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.platform.AnalyticsHandler;


import xyz.zalvetro.facescore.view.PushButton;

public final class WebActivity extends AppCompatActivity {
    /**
     * Holds the inflated root and its child views: actionView is the back button, primaryView the
     * toolbar, secondaryView the title and extraView the WebView, as the casts below show. It
     * stays null until onCreate has found all four views, and each guarded read throws
     * UninitializedPropertyAccessException while it is null.
     */
    public CameraBinding binding;

    public static final int DEFAULT_ZERO = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with a null parent and attachToRoot false, so the view becomes the window
        // content only through setContentView below.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // This id is reported if the back button is missing; once the back button is found, later
        // lookups record their ids in currentId, which replaces this value at the bottom.
        int missingId = 2131361989;
        PushButton backButton = (PushButton) ViewBindings.findChildViewById(view, 2131361989);
        if (backButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Each successful lookup moves currentId on to the next id, so when a lookup fails
            // currentId still holds the id of the view that was not found.
            int currentId = 2131362329;
            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362329);
            if (toolbarLayout != null) {
                currentId = 2131362686;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362686);
                if (titleView != null) {
                    currentId = 2131362764;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131362764);
                    if (webView != null) {
                        this.binding = new CameraBinding(rootLayout, backButton, toolbarLayout, titleView, webView, 8);
                        setContentView(rootLayout);
                        CameraBinding insetsBinding = this.binding;
                        if (insetsBinding == null) {
                            // The Kotlin helper throws, so throw null is never reached; it only
                            // ends the branch for Java's flow checks. The binding was assigned
                            // just above, so this branch does not run in normal flow.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler(11);
                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) insetsBinding.rootView, multiCallbackHandler);
                        // setNavigationBarContrastEnforced exists only from API 29, so older
                        // devices skip it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getWindow().setNavigationBarContrastEnforced(false);
                        }
                        CameraBinding buttonBinding = this.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MultiClickListener multiClickListener = new MultiClickListener(this, 4);
                        ((PushButton) buttonBinding.actionView).setOnClickListener(multiClickListener);
                        CameraBinding clientBinding = this.binding;
                        if (clientBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MultiWebViewClient multiWebViewClient = new MultiWebViewClient(this, 5);
                        ((WebView) clientBinding.extraView).setWebViewClient(multiWebViewClient);
                        CameraBinding scriptBinding = this.binding;
                        if (scriptBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WebView) scriptBinding.extraView).getSettings().setJavaScriptEnabled(true);
                        CameraBinding storageBinding = this.binding;
                        if (storageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WebView) storageBinding.extraView).getSettings().setDomStorageEnabled(true);
                        // The extra defaults to true, so the toolbar is hidden only when the
                        // caller explicitly passes false.
                        if (true != getIntent().getBooleanExtra("KEY_IS_VISIBLE_TOOLBAR", true)) {
                            CameraBinding toolbarBinding = this.binding;
                            if (toolbarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ConstraintLayout) toolbarBinding.primaryView).setVisibility(View.GONE);
                        }
                        // Without a KEY_URL extra nothing is loaded and the WebView stays empty.
                        String url = getIntent().getStringExtra("KEY_URL");
                        if (url != null) {
                            CameraBinding urlBinding = this.binding;
                            if (urlBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((WebView) urlBinding.extraView).loadUrl(url);
                        }
                        CameraBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A missing KEY_TITLE gives null here, which the TextView shows as empty
                        // text.
                        String title = getIntent().getStringExtra("KEY_TITLE");
                        ((TextView) titleBinding.secondaryView).setText(title);
                        CameraBinding colorBinding = this.binding;
                        if (colorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The extra holds a color resource id, not a color value; getColor
                        // resolves it and throws Resources.NotFoundException if no resource has
                        // that id.
                        int colorId = getIntent().getIntExtra("KEY_COLOR_ID", 2131099712);
                        int color = getResources().getColor(colorId);
                        ((ConstraintLayout) colorBinding.primaryView).setBackgroundColor(color);
                        return;
                    }
                }
            }
            // Reached only when one of the nested lookups failed, because full success returns
            // above.
            missingId = currentId;
        }
        // Stops creation with the resource name of the missing view instead of leaving a
        // half-built screen.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press with a non-null event is handled here; any other key, or a null
        // event, goes to the default handling.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        CameraBinding historyBinding = this.binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back first walks the page history, so a page reached through a link returns to the
        // previous page, and the activity closes only when no earlier page is left.
        if (((WebView) historyBinding.extraView).canGoBack()) {
            CameraBinding backBinding = this.binding;
            if (backBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((WebView) backBinding.extraView).goBack();
        } else {
            finish();
        }
        // Returning true consumes the key press, so the default back handling does not run as
        // well.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty title and one fixed title each get their own screen name. Every other title
        // gets the third name, including a missing one, because null is not equal to "".
        if (Intrinsics.areEqual(getIntent().getStringExtra("KEY_TITLE"), "")) {
            AnalyticsHandler.trackScreen("Web\u691c\u7d22\u753b\u9762", "WebActivity");
        } else if (Intrinsics.areEqual(getIntent().getStringExtra("KEY_TITLE"), "\u5229\u7528\u898f\u7d04")) {
            AnalyticsHandler.trackScreen("\u5229\u7528\u898f\u7d04\u753b\u9762", "WebActivity");
        } else {
            AnalyticsHandler.trackScreen("\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30dd\u30ea\u30b7\u30fc\u753b\u9762", "WebActivity");
        }
    }
}
