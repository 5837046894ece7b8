/*
 * Which method runs depends on where an instance is registered. As an insets listener it pads the
 * view by the system bars. As a completion listener on a String task it logs the messaging token
 * or the failure. As a cancel or failure listener it logs the outcome of face detection.
 */
package dispatch;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's small callbacks chosen by kind: 21 receives the messaging token; 22-25, 28 and 29 pad a
 * screen's root by the system bars; 26 and 27 log a cancelled or failed face detection.
 */
public final class ListenerWithCode implements OnApplyWindowInsetsListener, OnCompleteListener<String>, OnCanceledListener, OnFailureListener {
    public final int kind;

    public ListenerWithCode(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding replaces the view's own padding on all four sides, so a layout padding set
        // on the root is lost.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // The method returns before getResult, which would throw on a failed task.
        if (!task.isSuccessful()) {
            Log.w("FSApplication", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("FSApplication", "FCM registration token: " + task.getResult());
    }

    @Override
    public final void onCanceled() {
        Log.d("FaceImageAnalyzer", "face detection canceled");
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("FaceImageAnalyzer", "face detection failed", e);
    }
}
