package layouts;

import android.view.View;

import xyz.zalvetro.facescore.R;

/**
 * Binding shared by several small layouts; the last constructor argument says which one:
 * 25 app introduction (button, image), 26 home tutorial (primaryView image, secondaryView button),
 * 27 line-select step header (primaryView step, secondaryView title).
 * The personal-colour header and recommendation block (bindHeader, bindRecommend) fill
 * leadingView, contentView and actionView; the loading overlay has only its root.
 */
public final class AppIntroductionBinding {
    public final View root;
    public View primaryView;
    public View secondaryView;
    public View button;
    public View image;
    public View leadingView;
    public View contentView;
    public View actionView;

    public AppIntroductionBinding(View root) {
        this.root = root;
    }

    public AppIntroductionBinding(View root, View first, View second, int kind) {
        this.root = root;
        if (kind == 25) {
            this.button = first;
            this.image = second;
            return;
        }
        this.primaryView = first;
        this.secondaryView = second;
    }

    private AppIntroductionBinding(View root, View leading, View content, View action) {
        this.root = root;
        this.leadingView = leading;
        this.contentView = content;
        this.actionView = action;
    }

    /** view_pc_header: back button, title text, header text. */
    public static AppIntroductionBinding bindHeader(View view) {
        return new AppIntroductionBinding(view, view.findViewById(R.id.back_button),
                view.findViewById(R.id.title_text), view.findViewById(R.id.header_text));
    }

    /** view_recommend: its LinearLayout, the web view and the button. */
    public static AppIntroductionBinding bindRecommend(View view) {
        return new AppIntroductionBinding(view, view.findViewById(R.id.recommend_root),
                view.findViewById(R.id.amazon_webview), view.findViewById(R.id.recommend_button));
    }
}
