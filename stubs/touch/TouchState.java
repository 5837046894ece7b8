// Plain declaration for a library gesture state, used only by an unconstructed kind of
// LineGestureListener (2).
package touch;

public class TouchState {
    public boolean touched;
    public TouchType type;
}
