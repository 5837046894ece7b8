package review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.dispatch.CallbackDispatcher;
import app.flutter.TaskCompleteHandler;
import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity;

/**
 * Completion of an in-app review request (kind 12: from ResultDetailActivity, 15: from
 * FlutterTopActivity): a granted request launches the review flow, whose completion marks the app as
 * reviewed (CallbackDispatcher 19, TaskCompleteHandler 1).
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final int kind;
    public final Activity activity;

    public ReviewRequestListener(ReviewManager manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            Task flow = manager.launchReviewFlow(activity, task.getResult());
            // Kind 15 (FlutterTopActivity) stores the flag through TaskCompleteHandler's other kind.
            flow.addOnCompleteListener(kind == 15 ? new TaskCompleteHandler((FlutterTopActivity) activity, 1) : new CallbackDispatcher(activity, 19));
        }
    }
}
