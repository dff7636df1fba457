package services;

/**
 * A service given to an app instance: the interface callers ask for and the object that answers.
 */
public class Service {
    public final Class<?> type;
    public final Object instance;

    public Service(Class<?> type, Object instance) {
        this.type = type;
        this.instance = instance;
    }
}
