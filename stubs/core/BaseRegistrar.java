// Plain declaration for the ML Kit face internal that app.face.FaceRegistrar extends (built only by
// the unregistered kind 0 of FaceComponentFactory).
package core;

public class BaseRegistrar {
}
