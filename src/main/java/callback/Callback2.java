package callback;

/**
 * One-value callback used across the app: the result of a request, a pick or a click.
 */
public interface Callback2<T> {
    void onCallBack(T t);
}
