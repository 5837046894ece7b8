/*
 * Click handler on the result detail screen that opens a recommendation list page in WebActivity.
 * The page address is built from the item number and sex given at construction, and the screen
 * gets an empty title, the primary color and a hidden toolbar.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.WebActivity;

public final class AmazonRecommendClickListener implements View.OnClickListener {

    public final ResultDetailActivity activity;
    public final int itemNo;
    public final int sex;

    public AmazonRecommendClickListener(ResultDetailActivity resultDetailActivity, int itemNo, int sex) {
        this.activity = resultDetailActivity;
        this.itemNo = itemNo;
        this.sex = sex;
    }

    @Override
    public final void onClick(View view) {
        // Both ints fill the two %d slots of the query, so itemNo 3 and sex 1 give no=3&sex=1.
        // copyOf with length 2 just passes the same two values as varargs.
        String url = String.format("https://app.service.example/new/recommends/amazon/list?no=%d&sex=%d",
                Arrays.copyOf(new Object[]{Integer.valueOf(this.itemNo), Integer.valueOf(this.sex)}, 2));
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", "");
        intent.putExtra("KEY_COLOR_ID", R.color.colorPrimary);
        intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", false);
        context.startActivity(intent);
    }
}
