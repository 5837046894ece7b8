package app.facescore.listeners;

/**
 * The axis a LineView lies on and moves along: Vertical lines move in x, Horizontal lines in y.
 */
public enum LineOrientation {
    Vertical,
    Horizontal
}
