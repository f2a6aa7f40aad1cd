/*
 * A single shared coroutine context element that is also its own key, so it can be looked up,
 * added and removed like any other element. Every context operation goes to the default element
 * implementations, and the element carries no data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoopCoroutineElement implements CoroutineContext.Element, CoroutineContext.Key<NoopCoroutineElement> {
   @NotNull
   public static final NoopCoroutineElement INSTANCE;

   @Nullable
   public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @NotNull
   public CoroutineContext.Key<?> getKey() {
      // Because the element returns itself as its key, a lookup with INSTANCE finds this element.
      return (CoroutineContext.Key)this;
   }

   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @NotNull
   public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   static {
      NoopCoroutineElement instance = new NoopCoroutineElement();
      INSTANCE = instance;
   }
}
