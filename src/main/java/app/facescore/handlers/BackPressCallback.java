/*
 * Intercepts back presses for RecommendFragment; it is enabled from construction and chooses
 * between WebView history and closing the activity.
 */
package app.facescore.handlers;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import app.util.AppHelper;

import xyz.zalvetro.facescore.databinding.FragmentRecommendBinding;

import xyz.zalvetro.facescore.fragment.RecommendFragment;

/** Handles back presses inside the recommendation fragment's embedded WebView. */
public final class BackPressCallback extends OnBackPressedCallback {

    public final RecommendFragment fragment;

    public BackPressCallback(RecommendFragment recommendFragment) {
        super(true);
        this.fragment = recommendFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        RecommendFragment fragment = this.fragment;
        FragmentRecommendBinding binding = fragment.binding;
        String url = binding.webView.getUrl();
        // A URL the helper counts as having zero path segments is treated as the top page, so back
        // closes the activity even if WebView history remains.
        if (AppHelper.countPathSegments(url) == 0) {
            fragment.requireActivity().finish();
            return;
        }
        FragmentRecommendBinding binding2 = fragment.binding;
        if (binding2.webView.canGoBack()) {
            FragmentRecommendBinding binding3 = fragment.binding;
            binding3.webView.goBack();
            return;
        }
        // With path segments but no history to return to, back also closes the activity.
        fragment.requireActivity().finish();
    }
}
