package xyz.zalvetro.facescore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.facescore.handlers.BackPressCallback;
import app.facescore.handlers.RecommendListener;
import app.facescore.handlers.RecommendWebClient;
import app.util.AppHelper;

import xyz.zalvetro.facescore.databinding.FragmentRecommendBinding;

/**
 * The recommend tab of MyDataParentActivity: a web page of items for the latest result. Its web
 * client shows or hides the host's bars by page depth, and back walks the page history.
 */
public final class RecommendFragment extends Fragment {
    public FragmentRecommendBinding binding;
    public RecommendListener listener;
    private BackPressCallback backPressCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecommendListener) {
            listener = (RecommendListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new RecommendWebClient(this, binding.webView));
        // Back walks the page history only while this tab is shown.
        backPressCallback = new BackPressCallback(this);
        backPressCallback.setEnabled(!isHidden());
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        binding.webView.loadUrl(AppHelper.buildRecommendUrl(requireContext(), "https://web.sample-service.example/new"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (backPressCallback != null) {
            backPressCallback.setEnabled(!hidden);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
