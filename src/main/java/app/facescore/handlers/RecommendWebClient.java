/*
 * Drives the recommendation WebView. History changes show or hide the parent activity's views and
 * pad the page, and a finished page gets the newest stored face image injected as Base64 through
 * JavaScript. Clicked links never load in place: links on the service's own host open a new in-app
 * web screen, and others go to an outside viewer. The fragment and WebView are fixed at
 * construction and shared by every callback.
 */
package app.facescore.handlers;

import app.navigation.IntentFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.util.AppHelper;

import app.model.MeasurementRecord;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity;
import xyz.zalvetro.facescore.fragment.RecommendFragment;

public final class RecommendWebClient extends WebViewClient {
    public final RecommendFragment fragment;
    public final WebView webView;
    public RecommendWebClient(RecommendFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // A null URL leaves visibility and padding as they were.
        if (url == null) {
            return;
        }
        // A single-segment path, as counted by AppHelper.countPathSegments, shows the activity's
        // views and adds 50px of bottom padding. Deeper paths hide them without touching padding.
        // The listener must be a MyDataParentActivity, or the cast throws.
        if (AppHelper.countPathSegments(url) == 1) {
            RecommendListener listener = this.fragment.listener;
            if (listener != null) {
                ((MyDataParentActivity) listener).updateViewVisibility(true);
            }
            this.webView.evaluateJavascript("document.body.style.paddingBottom='50px';", null);
        } else {
            RecommendListener listener2 = this.fragment.listener;
            if (listener2 != null) {
                ((MyDataParentActivity) listener2).updateViewVisibility(false);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Fragment fragment = this.fragment;
        // A detached fragment has no context, so the method stops before touching the page or the
        // database.
        if (fragment.getContext() == null) {
            return;
        }
        WebView webView2 = this.webView;
        webView2.evaluateJavascript("document.body.style.paddingBottom='80px';", null);
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmQuery createQuery = defaultInstance.where(MeasurementRecord.class);
        // Sorting by index in descending order makes element 0 the record with the highest index.
        createQuery.sort("index", Sort.DESCENDING);
        RealmResults measurementRecords = createQuery.findAll();
        MeasurementRecord measurementRecord = null;
        if (!measurementRecords.isEmpty()) {
            measurementRecord = (MeasurementRecord) measurementRecords.get(0);
        }
        Context requireContext = fragment.requireContext();
        // Without a stored record there is no face image to hand to the page.
        Bitmap bitmap = measurementRecord != null ? measurementRecord.renderBitmap(requireContext) : null;
        // The bitmap is rendered before closing because a managed Realm object cannot be read once
        // its instance is closed.
        defaultInstance.close();
        if (bitmap == null) {
            return;
        }
        
        // WebViewに渡す前に512x512にリサイズ
        Bitmap resizedBitmap = AppHelper.scaleBitmap(bitmap, 512, 512);
        String base64 = AppHelper.encodeBitmapToBase64(resizedBitmap);
        // The page must define setBase64FaceImage, and the encoded image is placed inside a
        // single-quoted JavaScript string.
        webView2.evaluateJavascript("setBase64FaceImage('" + base64 + "');", null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // The constant URL always parses, so the catch below only satisfies the checked
            // exception.
            String host = new URI("https://web.sample-service.example/new").getHost();
            // A URL without a host becomes "null" through String.valueOf, which never matches, so
            // it takes the outside-viewer branch.
            if (Objects.equals(host, String.valueOf(request.getUrl().getHost()))) {
                Context requireContext = this.fragment.requireContext();
                String uri = request.getUrl().toString();
                Intent intent = IntentFactory.createWebIntent(requireContext, "", uri, false);
                Context context = this.fragment.getActivity();
                // With no activity attached, the link is dropped, yet true is still returned.
                if (context != null) {
                    context.startActivity(intent);
                }
            } else {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(request.getUrl());
                this.fragment.startActivity(intent2);
            }
            // Returning true in both branches keeps the WebView from loading any clicked link
            // itself.
            return true;
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, android.webkit.HttpAuthHandler handler, String host, String realm) {
        // The built-in credentials go only to the page's own host; any other host is cancelled.
        if (handler != null && "web.sample-service.example".equals(host)) {
            handler.proceed("YOUR_USERNAME", "YOUR_PASSWORD");
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
}
