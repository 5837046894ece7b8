// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.frame.Frame: one preview
// frame (here a byte[] in the format getFormat() names), valid until released.
package com.otaliastudios.cameraview.frame;

import com.otaliastudios.cameraview.size.Size;

/**
 * Wraps one preview frame. release here only drops the data, so later getters throw, while the
 * real frame also returns its buffer to its manager.
 */
public class Frame {
    private Object data;
    private final Class<?> dataClass;
    private final long time;
    private final int userRotation;
    private final int viewRotation;
    private final Size size;
    private final int format;

    public Frame(Object data, Class<?> dataClass, long time, int userRotation, int viewRotation, Size size, int format) {
        this.data = data;
        this.dataClass = dataClass;
        this.time = time;
        this.userRotation = userRotation;
        this.viewRotation = viewRotation;
        this.size = size;
        this.format = format;
    }

    private void ensureHasContent() {
        if (data == null) {
            throw new IllegalStateException("Frame is dead! time:" + time);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        ensureHasContent();
        return (T) data;
    }

    public Class<?> getDataClass() {
        return dataClass;
    }

    public long getTime() {
        ensureHasContent();
        return time;
    }

    public int getRotationToUser() {
        ensureHasContent();
        return userRotation;
    }

    public int getRotationToView() {
        ensureHasContent();
        return viewRotation;
    }

    public Size getSize() {
        ensureHasContent();
        return size;
    }

    public int getFormat() {
        ensureHasContent();
        return format;
    }

    public void release() {
        data = null;
    }
}
