// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX cannot be linked here): receives an activity result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
