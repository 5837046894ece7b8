/*
 * Opens a recommendation list in a web screen, with a URL built from a fixed list number, the sex
 * value and a trailing suffix. Kind 0 expects the owner to be PersonalColorDetaileActivity, uses
 * list number 44 and hides the toolbar. Any other kind expects PersonalColorFragment, uses 43 and
 * builds its intent through IntentFactory.createWebIntent. The owner is cast at click time, so a
 * wrong owner type throws ClassCastException.
 */
package app.facescore.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.IntentFactory;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.PersonalColorDetaileActivity;
import xyz.zalvetro.facescore.activity.WebActivity;
import xyz.zalvetro.facescore.fragment.PersonalColorFragment;

public final class RecommendClickListener implements View.OnClickListener {

    /** 各クリックイベントを識別するアクションID */
    public final int kind;

    /** クリック処理を受け取る画面（アクティビティまたはフラグメント） */
    public final Object target;

    /** URLに渡す性別の値 */
    public final int sex;

    /** URLの末尾に付加する文字列 */
    public final String suffix;

    /**
     * Argument order differs from field order: the string is the suffix, the first int is the sex
     * and the second int is the kind.
     */
    public RecommendClickListener(Object owner, String str, int i, int i2) {
        kind = i2;
        target = owner;
        sex = i;
        suffix = str;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // With sex 1, the query ends in no=44&sex=1 followed by the suffix text unchanged.
                // The suffix is appended after formatting, so it is neither escaped nor validated.
                String url = String.format("https://app.portal.example/new/recommends/amazon/list?no=%d&sex=%d", Arrays.copyOf(new Object[]{44, Integer.valueOf(sex)}, 2)) + suffix;

                PersonalColorDetaileActivity activity = (PersonalColorDetaileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(url, "url");
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("KEY_URL", url);
                intent.putExtra("KEY_TITLE", "");
                intent.putExtra("KEY_COLOR_ID", R.color.green_a200);
                intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", false);
                activity.startActivity(intent);
                return;
            }
            default: {
                PersonalColorFragment fragment = (PersonalColorFragment) target;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                String url = String.format("https://app.portal.example/new/recommends/amazon/list?no=%d&sex=%d", Arrays.copyOf(new Object[]{43, Integer.valueOf(sex)}, 2)) + suffix;

                fragment.startActivity(IntentFactory.createWebIntent(requireContext, "", url, false));
            }
        }
    }
}
