/*
 * Base for lambda objects with a fixed arity that extend bi5. toString uses the superclass form
 * while a completion is set, and otherwise renders the lambda through Reflection.
 */
package unnamed;

public abstract class ci5 extends bi5 implements FunctionBase<Object> {
    public final int arity;

    public ci5(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // unnamed.FunctionBase
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String invoke = Reflection.renderLambdaToString(this);
        return invoke;
    }
}
