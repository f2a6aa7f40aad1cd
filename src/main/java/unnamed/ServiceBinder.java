/*
 * Declares a concrete subclass of BinderStub that adds no members.
 */
package unnamed;

public class ServiceBinder extends BinderStub {
}
