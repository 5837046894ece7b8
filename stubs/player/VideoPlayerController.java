// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Pangle).
package player;

import android.os.Handler;

public class VideoPlayerController {
    public static void prepareHandler(VideoPlayerController player) {
    }

    public static Handler handler(VideoPlayerController player) {
        return null;
    }
}
