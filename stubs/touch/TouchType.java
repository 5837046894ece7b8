// Plain declaration for a library gesture type, used only by an unconstructed kind of
// LineGestureListener (2).
package touch;

public enum TouchType {
    TAP,
    LONG_TAP
}
