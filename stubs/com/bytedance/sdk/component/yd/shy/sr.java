// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package com.bytedance.sdk.component.yd.shy;

public class sr {
    public static class shy {
        public String usc;
        public int wx_3;

        public shy shy(String name, String value) {
            return this;
        }

        public shy shy(Object url) {
            return this;
        }

        public shy shy(String method, npp body) {
            return this;
        }

        public shy shy() {
            return this;
        }
    }
}
