/*
 * Implements each overridden k41 callback with an empty body. NO_OP_LISTENER is one shared
 * instance for callers that need a listener but want no reaction.
 */
package unnamed;

@Deprecated
public class NoOpControllerListener<INFO> implements k41<INFO> {

  public static final k41 NO_OP_LISTENER = new NoOpControllerListener();

  @Override
  public void a(
      String id,
      INFO imageInfo,
      k41.a extras) {}

  @Override
  public void b(String id, k41.a extras) {}

  @Override
  public void c(
      String id,
      Throwable throwable,
      k41.a extras) {}

  @Override
  public void d(
      String id,
      Object callerContext,
      k41.a extras) {}

  @Override
  public void e(String id) {}

  @Override
  public void onIntermediateImageSet(String id, INFO imageInfo) {}
}
