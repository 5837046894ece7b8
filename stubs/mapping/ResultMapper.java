// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Play Billing).
package mapping;

public interface ResultMapper {
    Object apply(Object o);
}
