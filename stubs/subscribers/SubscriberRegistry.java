// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Sessions).
package subscribers;

public class SubscriberRegistry {
    public static Dependency dependencyFor(SessionName name) {
        return null;
    }

    public static class Dependency {
        public Object subscriber;
        public Lock lock;
    }

    public static class Lock {
        public void unlock(Object owner) {
        }
    }
}
