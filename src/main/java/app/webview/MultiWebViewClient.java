package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Qe;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;

import java.util.Locale;
import java.util.Objects;

import adclient.AdListenerProxy;
import adclient.ClientSingletons;
import admanager.AdWebViewController;
import ads.util.AdUtils;
import adutil.DisplayUtils;
import app.facescore.handlers.AdLoadCallback;
import app.navigation.IntentFactory;
import app.mydata.listeners.NoOpClickListener;
import app.platform.AdsConsent;
import app.platform.VipState;
import kotlin.text.StringsKt;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.GoogleWebActivity;
import xyz.zalvetro.facescore.activity.PersonalColorDetaileActivity;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.WebActivity;
import xyz.zalvetro.facescore.fragment.MyDataFragment;
import xyz.zalvetro.facescore.fragment.PersonalColorFragment;
import xyz.zalvetro.facescore.fragment.ResultFragment;

public final class MultiWebViewClient extends WebViewClient {

    /**
     * Host for the current kind. Each case casts it without checking, so a kind paired with the
     * wrong host type throws ClassCastException on the first callback that casts it.
     */
    public final Object target;
    /**
     * Picks the behaviour of every callback. The typed constructors fix it at 9 or 1, and the
     * general constructor accepts any value.
     */
    public final int kind;

    public MultiWebViewClient(wv holder) {
        // With kind 9 only onRenderProcessGone acts, and every other callback falls back to the
        // default.
        this.kind = 9;
        this.target = Objects.requireNonNull(holder);
    }

    public MultiWebViewClient(AdWebViewController controller) {
        // With kind 1, ad URLs and load errors are reported through the controller's adListener
        // and setAdHeight.
        this.kind = 1;
        this.target = Objects.requireNonNull(controller);
    }

    // kind selects which host object and behaviour the callbacks use
    public MultiWebViewClient(Object host, int kind) {
        // Unlike the typed constructors, host is not null-checked here, so a null host fails only
        // when a callback dereferences it.
        this.kind = kind;
        this.target = host;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode,
                                String description, String failingUrl) {
        // Legacy error callback. Only kind 0 acts, and it turns the failure into a consent form
        // load failure.
        switch (kind) {
            case 0:
                ConsentCallbacks callbacks = ((ConsentWebView) target).callbacks;
                Locale locale = Locale.US;
                String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                ConsentError error = new ConsentError(2, message);
                ConsentFormLoadCallbacks loadCallbacks =
                        (ConsentFormLoadCallbacks) callbacks.form.loadListener.getAndSet(null);
                if (loadCallbacks != null) {
                    loadCallbacks.onConsentFormLoadFailure(error.toFormError());
                }
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Request-based variant. Returning true stops the WebView from loading the URL itself, and
        // returning false lets it load normally.
        switch (kind) {
            case 0:
                String url = webResourceRequest.getUrl().toString();
                int state = ConsentWebView.initialState;
                if (url != null && url.startsWith("consent://")) {
                    ((ConsentWebView) target).callbacks.handleUrl(url);
                    return true;
                }
                return false;
            // Kinds 3, 4, 7 and 8 send every link to an ACTION_VIEW intent started from their
            // host, so nothing ever navigates inside these WebViews.
            case 3:
                Uri url2 = webResourceRequest.getUrl();
                PersonalColorDetaileActivity personalColorDetaileActivity = (PersonalColorDetaileActivity) target;
                Intent intent = new Intent("android.intent.action.VIEW", url2);
                personalColorDetaileActivity.startActivity(intent);
                return true;
            case 4:
                Uri url3 = webResourceRequest.getUrl();
                ResultDetailActivity resultDetailActivity = (ResultDetailActivity) target;
                Intent intent2 = new Intent("android.intent.action.VIEW", url3);
                resultDetailActivity.startActivity(intent2);
                return true;
            case 7:
                Uri url4 = webResourceRequest.getUrl();
                PersonalColorFragment personalColorFragment = (PersonalColorFragment) target;
                Intent intent3 = new Intent("android.intent.action.VIEW", url4);
                personalColorFragment.startActivity(intent3);
                return true;
            case 8:
                Uri url5 = webResourceRequest.getUrl();
                ResultFragment resultFragment = (ResultFragment) target;
                Intent intent4 = new Intent("android.intent.action.VIEW", url5);
                resultFragment.startActivity(intent4);
                return true;
            default:
                // Kinds 1, 2, 5 and 6 are handled only in the String variant below. The default
                // request variant forwards to it with the URL as a string, so they are still
                // reached.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                WebResourceError webResourceError) {
        switch (kind) {
            // Kind 1 reports the failure twice, first onAdFailed with Qe.K(1, null, null) and then
            // onAdFailedWithCode(0). Each call catches its own RemoteException, so a failure in
            // the first does not skip the second.
            case 1:
                AdWebViewController controller = (AdWebViewController) target;
                AdListenerProxy listener = controller.adListener;
                if (listener != null) {
                    try {
                        listener.onAdFailed(Qe.K(1, null, null));
                    } catch (RemoteException e) {
                        AdUtils.logException("#007 Could not call remote method.", e);
                    }
                }
                // adListener is read again instead of reusing listener, so the second call uses
                // whatever the field holds after the first call returns.
                AdListenerProxy currentListener = controller.adListener;
                if (currentListener != null) {
                    try {
                        currentListener.onAdFailedWithCode(0);
                        return;
                    } catch (RemoteException e) {
                        AdUtils.logException("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            // Kinds 3 and 4 run the default handling and then hide the loading layout from the
            // host's binding (8 is View.GONE).
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LinearLayout linearLayout = (LinearLayout) ((PersonalColorDetaileActivity) target).binding.loadingLayout.root;
                linearLayout.setVisibility(8);
                return;
            case 4:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LinearLayout linearLayout2 = ((ResultDetailActivity) target).binding.loadingLayout.getRoot();
                linearLayout2.setVisibility(8);
                return;
            case 7:
                // A fragment has no view once its view is destroyed, so getView and findViewById
                // are null-checked before the progress shade is hidden.
                View view = ((PersonalColorFragment) target).getView();
                if (view != null) {
                    View findViewById = view.findViewById(R.id.fl_progress_shade);
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                }
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            case 8:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                View view2 = ((ResultFragment) target).getView();
                if (view2 != null) {
                    View findViewById2 = view2.findViewById(R.id.fl_progress_shade);
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean canRequestAds = false;
        String lastSegment = "";
        int i = 0;
        switch (kind) {
            case 0:
                int state = ConsentWebView.initialState;
                if (url != null && url.startsWith("consent://")) {
                    ((ConsentWebView) target).callbacks.handleUrl(url);
                    return true;
                }
                return false;
            case 1:
                AdWebViewController controller = (AdWebViewController) target;
                if (!url.startsWith(controller.getAdBaseUrl())) {
                    // For noAdLoaded, the listener hears onAdFailed with Qe.K(3, null, null) and
                    // code 3, and the ad then collapses to height 0.
                    if (url.startsWith("gmsg://noAdLoaded")) {
                        AdListenerProxy listener = controller.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdFailed(Qe.K(3, null, null));
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        AdListenerProxy currentListener = controller.adListener;
                        if (currentListener != null) {
                            try {
                                currentListener.onAdFailedWithCode(3);
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        controller.setAdHeight(0);
                    } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                        AdListenerProxy listener = controller.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdFailed(Qe.K(1, null, null));
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        AdListenerProxy currentListener = controller.adListener;
                        if (currentListener != null) {
                            try {
                                currentListener.onAdFailedWithCode(0);
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        controller.setAdHeight(0);
                    } else if (url.startsWith("gmsg://adResized")) {
                        AdListenerProxy listener = controller.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdResized();
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        String queryParameter = Uri.parse(url).getQueryParameter("height");
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                Context context = controller.context;
                                DisplayUtils displayUtils = ClientSingletons.instance.displayUtils;
                                i = DisplayUtils.dpToPx(context, Integer.parseInt(queryParameter));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        controller.setAdHeight(i);
                    } else if (!url.startsWith("gmsg://")) {
                        AdListenerProxy listener = controller.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdClicked();
                                controller.adListener.onAdLeavingApp();
                            } catch (RemoteException e) {
                                AdUtils.logException("#007 Could not call remote method.", e);
                            }
                        }
                        Context context2 = controller.context;
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(url));
                        context2.startActivity(intent2);
                    }
                    return true;
                }
                return false;
            // Kind 2 keeps a URL in the WebView only when it contains "google" and also contains
            // the activity's url, both case-sensitive. When the activity url is null it is treated
            // as "", which every string contains, so any URL with "google" stays in place.
            // Anything else opens outside.
            case 2:
                StringBuilder sb = new StringBuilder().append(url).append(" : ");
                GoogleWebActivity googleWebActivity = (GoogleWebActivity) target;
                String pageUrl = googleWebActivity.url;
                sb.append(pageUrl == null ? "" : pageUrl).toString();
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                if (StringsKt.contains(url == null ? "" : url, "google", false) && url != null) {
                    String currentPageUrl = googleWebActivity.url;
                    if (StringsKt.contains(url, currentPageUrl != null ? currentPageUrl : "", false)) {
                        return false;
                    }
                }
                googleWebActivity.startActivity(intent3);
                return true;
            case 5:
                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                if (lastPathSegment != null) {
                    lastSegment = lastPathSegment;
                }
                WebActivity webActivity = (WebActivity) target;
                if (lastSegment.equals("new") || lastSegment.equals("close") || lastSegment.equals("style")) {
                    webActivity.finish();
                    return false;
                }
                // A "list" segment or a /docs/help path loads in place and the activity stays
                // open.
                if (lastSegment.equals("list") || StringsKt.contains(url, "/docs/help", false)) {
                    return false;
                }
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Every other link opens outside. The activity is also finished unless the URL
                // contains this marker, in which case it stays behind the new screen.
                if (!StringsKt.contains(url, "amazon", false)) {
                    webActivity.finish();
                }
                webActivity.startActivity(intent4);
                return true;
            case 6:
                // Kind 6 depends on "show-ad=1". String.valueOf turns a null url into "null",
                // which matches neither check below, so the URL is used up with no action.
                if (!StringsKt.contains(String.valueOf(url), "show-ad=1", false)) {
                    MyDataFragment myDataFragment = (MyDataFragment) target;
                    // URLs with this domain open in an outside viewer. Others open in the in-app
                    // web screen that IntentFactory builds with the fixed title, and that screen
                    // is started only if the fragment still has an activity.
                    if (StringsKt.contains(String.valueOf(url), "amazon.co.jp", false)) {
                        Intent intent5 = new Intent("android.intent.action.VIEW");
                        intent5.setData(Uri.parse(url));
                        myDataFragment.startActivity(intent5);
                        return true;
                    } else if (url != null) {
                        Context context = myDataFragment.requireContext();
                        Intent intent6 = IntentFactory.createWebIntent(context, "利用規約", url, false);
                        Context activity = myDataFragment.getActivity();
                        if (activity != null) {
                            activity.startActivity(intent6);
                        }
                        return true;
                    } else {
                        return true;
                    }
                }
                // With show-ad=1 the month index is parsed leniently: month-index=4 gives 4, and a
                // missing or non-numeric value gives 0. The index is stored in VipState.vipFound
                // before the consent check, so it is set even when no ad loads.
                String queryParameter2 = Uri.parse(url).getQueryParameter("month-index");
                if (queryParameter2 != null) {
                    Integer parsed = StringsKt.toIntOrNull(queryParameter2);
                    if (parsed != null) {
                        i = parsed.intValue();
                    }
                }
                VipState.vipFound = i;
                MyDataFragment myDataFragment2 = (MyDataFragment) target;
                myDataFragment2.getClass();
                // No rewarded ad is requested unless the consent information exists and
                // canRequestAds returns true. Without that, the URL is still used up and nothing
                // else happens.
                ConsentInformation consentInformation = AdsConsent.consentInformation;
                if (consentInformation != null) {
                    canRequestAds = consentInformation.canRequestAds();
                }
                if (!canRequestAds) {
                    return true;
                }
                // The view with that numeric id is made visible and given a NoOpClickListener(1)
                // before the load starts. Both lookups are null-checked because the fragment may
                // have no view.
                View view = myDataFragment2.getView();
                if (view != null) {
                    View findViewById = view.findViewById(2131362316);
                    if (findViewById != null) {
                        findViewById.setVisibility(0);
                    }
                }
                View view2 = myDataFragment2.getView();
                if (view2 != null) {
                    View findViewById2 = view2.findViewById(2131362316);
                    if (findViewById2 != null) {
                        findViewById2.setOnClickListener(new NoOpClickListener(1));
                    }
                }
                // The rewarded ad loads with a default request and the ad unit string from
                // resources. AdLoadCallback receives the fragment and the month index to handle
                // the result.
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adLoadRequest = requestBuilder.build();
                RewardedAd.load(myDataFragment2.requireContext(),
                        myDataFragment2.getString(R.string.admob_rewarded_ad_unit_key), adLoadRequest,
                        new AdLoadCallback(myDataFragment2, i));
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        switch (kind) {
            case 0:
                int state = ConsentWebView.initialState;
                if (url != null && url.startsWith("consent://")) {
                    ((ConsentWebView) target).callbacks.handleUrl(url);
                    return;
                }
                return;
            default:
                super.onLoadResource(webView, url);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case 0:
                ConsentWebView consentWebView = (ConsentWebView) target;
                // pageFinished only ever goes from false to true, so repeated finish events, such
                // as redirects or reloads, leave it set and change nothing.
                if (consentWebView.pageFinished) {
                    return;
                }
                consentWebView.pageFinished = true;
                return;
            // Kinds 3, 4, 7 and 8 set the WebView's layout to WRAP_CONTENT width (-2) and
            // MATCH_PARENT height (-1) once the page is done.
            case 3:
                super.onPageFinished(webView, url);
                if (webView != null) {
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                    return;
                }
                return;
            case 4:
                super.onPageFinished(webView, url);
                if (webView != null) {
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                    return;
                }
                return;
            case 7:
                super.onPageFinished(webView, url);
                if (webView != null) {
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                    return;
                }
                return;
            case 8:
                super.onPageFinished(webView, url);
                if (webView != null) {
                    webView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, url);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler,
                                          String host, String realm) {
        // Kinds 3 to 8 answer an auth challenge with the fixed user and password strings when a
        // handler is given. Kind 5 then returns directly, while the others also call the default
        // handler afterwards.
        switch (kind) {
            case 3:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                }
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                return;
            case 4:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                }
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                return;
            case 5:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                    return;
                }
                return;
            case 6:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                }
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                return;
            case 7:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                }
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                return;
            case 8:
                if (httpAuthHandler != null) {
                    httpAuthHandler.proceed("YOUR_HTTP_AUTH_USER", "YOUR_HTTP_AUTH_PASSWORD");
                }
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                return;
            default:
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                    WebResourceResponse webResourceResponse) {
        // HTTP error statuses hide the same loading views as onReceivedError for kinds 3, 4, 7 and
        // 8, so a page that fails with an HTTP error does not leave the overlay showing.
        switch (kind) {
            case 3:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                LinearLayout linearLayout = (LinearLayout) ((PersonalColorDetaileActivity) target).binding.loadingLayout.root;
                linearLayout.setVisibility(8);
                return;
            case 4:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                LinearLayout linearLayout2 = ((ResultDetailActivity) target).binding.loadingLayout.getRoot();
                linearLayout2.setVisibility(8);
                return;
            case 7:
                View view = ((PersonalColorFragment) target).getView();
                if (view != null) {
                    View findViewById = view.findViewById(R.id.fl_progress_shade);
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                }
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            case 8:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                View view2 = ((ResultFragment) target).getView();
                if (view2 != null) {
                    View findViewById2 = view2.findViewById(R.id.fl_progress_shade);
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (kind) {
            // Kind 9 checks whether holder.c() is this WebView, and if so replaces holder.b with
            // new Gv(null). It then destroys the WebView and returns true, which tells the
            // platform the app handled the lost renderer instead of letting it end the process.
            // The destroyed WebView must not be used again.
            case 9:
                String detailText = renderProcessGoneDetail.toString();
                String valueOf = String.valueOf(webView);
                new StringBuilder(String.valueOf(detailText).length() + 36 + valueOf.length());
                uv holder = (wv) target;
                if (holder.c() == webView) {
                    holder.b = new Gv(null);
                }
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }
}
