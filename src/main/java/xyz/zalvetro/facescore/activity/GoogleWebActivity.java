/*
 * Shows a web page in a WebView with a back button, a title and an optional colored toolbar, all
 * set from intent extras. onCreate checks the four views, builds the binding field by field,
 * enables JavaScript and DOM storage, and loads the KEY_URL page. The back key steps through the
 * WebView history before closing the screen. onResume picks the analytics screen name from the
 * KEY_TITLE extra.
 */
package xyz.zalvetro.facescore.activity;

import app.webview.MultiWebViewClient;

import app.facescore.listeners.MultiClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.platform.AnalyticsHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import xyz.zalvetro.facescore.databinding.ActivityGoogleWebBinding;

import kotlin.text.StringsKt;

import xyz.zalvetro.facescore.view.PushButton;

public final class GoogleWebActivity extends AppCompatActivity {
    public ActivityGoogleWebBinding binding;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only when the loaded URL contains "google", matched case-sensitively; otherwise it stays
     * null.
     */
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Each successful lookup moves missingId to the next required view, so the exception names
        // the first one that is missing.
        int missingId = 2131361989;
        PushButton backButton = (PushButton) ViewBindings.findChildViewById(view, 2131361989);
        if (backButton != null) {
            missingId = 2131362329;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362329);
            if (toolbar != null) {
                missingId = 2131362686;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362686);
                if (titleView != null) {
                    missingId = 2131362764;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131362764);
                    if (webView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ActivityGoogleWebBinding webBinding = new ActivityGoogleWebBinding();
                        webBinding.backButton = backButton;
                        webBinding.toolbar = toolbar;
                        webBinding.titleView = titleView;
                        webBinding.webView = webView;
                        binding = webBinding;
                        setContentView(root);
                        // The back button gets a MultiClickListener with code 0, and the WebView
                        // client below is the MultiWebViewClient with code 2.
                        binding.backButton.setOnClickListener(new MultiClickListener(this, 0));   // 戻るボタン

                        binding.webView.setWebViewClient(new MultiWebViewClient(this, 2));
                        binding.webView.getSettings().setJavaScriptEnabled(true);
                        // DOM storage lets loaded pages use localStorage and sessionStorage.
                        binding.webView.getSettings().setDomStorageEnabled(true);

                        // The toolbar is visible by default; only an explicit false hides it, and
                        // GONE also frees its layout space.
                        boolean isVisibleToolbar = getIntent().getBooleanExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                        if (!isVisibleToolbar) {
                            binding.toolbar.setVisibility(View.GONE);
                        }

                        // Without a URL extra nothing is loaded, the WebView stays blank and the
                        // url field stays null.
                        String url = getIntent().getStringExtra("KEY_URL");
                        if (url != null) {
                            binding.webView.loadUrl(url);
                            if (StringsKt.contains(url, "google", false)) {
                                this.url = url;
                            }
                        }

                        String title = getIntent().getStringExtra("KEY_TITLE");
                        // A missing title gives null, which TextView shows as empty text.
                        binding.titleView.setText(title);

                        // When KEY_COLOR_ID is absent, the toolbar falls back to the default color
                        // resource given here.
                        int colorId = getIntent().getIntExtra("KEY_COLOR_ID", 2131099712);
                        int color = getResources().getColor(colorId);
                        binding.toolbar.setBackgroundColor(color);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * 要素を戻る処理。
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key down event is handled here; every other key goes to the default
        // handling.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();   // 戻る
            } else {
                finish();
            }
            // Both branches return true, so the system does not run its own back handling on top
            // of this.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 画面表示時にタイトルに応じた画面名を記録する。
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The title selects the screen name: an empty string logs the web-search screen, 利用規約 logs
        // the terms screen, and anything else, including a missing title (null), logs the
        // privacy-policy screen.
        if (Intrinsics.areEqual(getIntent().getStringExtra("KEY_TITLE"), "")) {
            AnalyticsHandler.trackScreen("Web検索画面", "GoogleWebActivity");
        } else if (Intrinsics.areEqual(getIntent().getStringExtra("KEY_TITLE"), "利用規約")) {
            AnalyticsHandler.trackScreen("利用規約画面", "GoogleWebActivity");
        } else {
            AnalyticsHandler.trackScreen("プライバシーポリシー画面", "GoogleWebActivity");
        }
    }
}
