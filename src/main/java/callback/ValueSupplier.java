package callback;

/**
 * 제네릭을 반환하는 GET 콜백
 */
public interface ValueSupplier<T> {
    /**
     * Returns a value each time it is called; a caller must not assume the same instance comes
     * back.
     */
    T get();
}
