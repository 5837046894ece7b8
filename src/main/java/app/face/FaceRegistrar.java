/*
 * Adds nothing to core.BaseRegistrar; FaceComponentFactory creates it for kind 0.
 */
package app.face;

public final class FaceRegistrar extends core.BaseRegistrar {
}
