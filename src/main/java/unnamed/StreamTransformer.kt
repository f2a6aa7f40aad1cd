package unnamed

import io.reactivex.ObservableTransformer

/**
 * RxJava 2's ObservableTransformer, under the name the reminder use cases compose with.
 */
typealias StreamTransformer<Upstream, Downstream> = ObservableTransformer<Upstream, Downstream>
