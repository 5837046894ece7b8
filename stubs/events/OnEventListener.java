// Plain declaration for a library event callback that AppHelper implements; nothing registers AppHelper for it.
package events;

import java.io.Serializable;

public interface OnEventListener {
    void onEvent(int type, Serializable serializable);
}
