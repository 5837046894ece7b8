// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Remote Config).
package config;

public class FetchResult {
}
