/*
 * Adapts a completion-only source to a Subscription-style downstream. It hands itself to
 * downstream.onSubscribe, forwards completion and errors, ignores request counts because no items
 * flow, and disposes upstream on cancel.
 */
package unnamed;

public final class ForwardingSubscriber<T> implements CompletableObserver, Subscription {

	public final DownstreamObserver<? super T> downstream;

	public Disposable disposable;

	public ForwardingSubscriber(DownstreamObserver<? super T> downstream) {
		this.downstream = downstream;
	}


	@Override
	public void onSubscribe(Disposable disposable) {
		if (DisposableHelper.validate(this.disposable, disposable)) {
			this.disposable = disposable;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void request(long count) {
		// nothing to do
	}

	@Override
	public void cancel() {
		disposable.dispose();
	}

	@Override
	public void onComplete() {
		downstream.onComplete();
	}


	@Override
	public void onError(Throwable throwable) {
		downstream.onError(throwable);
	}
}
