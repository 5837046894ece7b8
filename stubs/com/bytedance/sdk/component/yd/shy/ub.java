// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package com.bytedance.sdk.component.yd.shy;

import java.util.concurrent.TimeUnit;

public class ub {
    public shy yd() {
        return new shy((byte) 0);
    }

    public Call shy(Object request) {
        return new Call();
    }

    public static class shy {
        public shy(byte flags) {
        }

        public shy shy(long timeout, TimeUnit unit) {
            return this;
        }

        public shy yd(long timeout, TimeUnit unit) {
            return this;
        }

        public shy vve(long timeout, TimeUnit unit) {
            return this;
        }
    }

    public static class Call {
        public void shy(Object callback) {
        }
    }
}
