/*
 * Redeclares RxJava's Consumer.accept as a package-private callback that may throw.
 */
package unnamed;

interface ResultCallback<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T result) throws Exception;
}
