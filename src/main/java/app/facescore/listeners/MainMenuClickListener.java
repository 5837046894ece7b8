/*
 * Turns a main-menu click into a single startActivity call on the owning MainActivity. The call is
 * chosen by the action ID fixed at construction, so each button gets its own listener object, and
 * nothing changes between clicks. The newest-result branch is the only one that reads storage, and
 * the only one that can return without starting a screen.
 */
package app.facescore.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.model.MeasurementRecord;
import io.realm.Realm;
import io.realm.Sort;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.ImageSelectActivity;
import xyz.zalvetro.facescore.activity.MainActivity;
import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;
import xyz.zalvetro.facescore.activity.SettingActivity;
import xyz.zalvetro.facescore.activity.WebActivity;

/**
 * Routes each main-menu button by its action ID: 0 the newest result, 1 image select, 2 record, 3 settings,
 * 4 privacy policy. Any other ID opens the terms page, so an unknown ID still starts a screen.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    /** 各ボタンの遷移先を識別するアクションID */
    public final int action;

    /** 選択アクションを実行するアクティビティ */
    public final MainActivity activity;

    /**
     * Holds the owning activity and the action ID without checking the ID, so values outside 0 to
     * 4 reach the default branch at click time.
     */
    public MainMenuClickListener(MainActivity mainActivity, int i) {
        action = i;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Widened to Context because every branch only needs it to build intents, start them and
        // resolve the record's image URI.
        Context activity = this.activity;

        switch (action) {
            case 0: {
                // The newest saved result opens in record mode, with the extras a history row passes;
                // with none saved there is no result to show.
                MeasurementRecord record = Realm.getDefaultInstance().where(MeasurementRecord.class).sort("index", Sort.DESCENDING).findFirst();
                // Sorting on index descending and taking findFirst picks the highest index: with
                // records at 1, 2 and 5, the one at 5 opens. An empty table gives null and the
                // click does nothing.
                if (record == null) {
                    return;
                }
                Intent intent = new Intent(activity, ResultParentActivity.class);
                // Mode 2 goes with the three extras below: the record's built summary, its image
                // URI resolved against this context, and its note under the similar-name key.
                intent.putExtra("mode", 2);
                intent.putExtra("ARG_FACE_LINE_MODEL", record.buildSummary());
                intent.putExtra("ARG_IMAGE_URI", record.getImageUri(activity));
                intent.putExtra("ARG_SIMILAR_NAME", record.getNote());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, ImageSelectActivity.class));
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, RecordActivity.class));
                return;
            }
            case 3: {
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 4: {
                // The privacy and terms branches build the same intent layout: URL, title, toolbar
                // colour resource and a visible-toolbar flag. Only the URL and the title differ.
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("KEY_URL", "https://portal.example/privacy-policy/");
                intent.putExtra("KEY_TITLE", "プライバシーポリシー");
                intent.putExtra("KEY_COLOR_ID", R.color.green_a200);
                intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                activity.startActivity(intent);
                return;
            }
            // Reached for every ID other than 0 to 4, negative ones included.
            default: {
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("KEY_URL", "https://storage.example/terms.html");
                intent.putExtra("KEY_TITLE", "利用規約");
                intent.putExtra("KEY_COLOR_ID", R.color.green_a200);
                intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                activity.startActivity(intent);
            }
        }
    }
}
