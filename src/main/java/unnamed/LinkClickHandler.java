/*
 * Turns a tapped link's slug into an OnClickedLink action for the cart callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler extends Lambda<Boolean> implements Function1<String, Boolean>
{
    public LinkClickHandler(Function1<? super ShoppingCartAdapter.Action, Unit> callback)
    {
        super(1);
        this.callback = (Function1<ShoppingCartAdapter.Action, Unit>) callback;
    }

    @Override
    public final Boolean invoke(String slug)
    {
        Function1<ShoppingCartAdapter.Action, Unit> callback = this.callback;
        // A null slug is consumed without calling the callback; TRUE is returned either way, so
        // the result is TRUE for every input.
        if (slug == null)
        {
            return Boolean.TRUE;
        }
        callback.invoke(new ShoppingCartAdapter.Action.OnClickedLink(slug));
        return Boolean.TRUE;
    }

    public final Function1<ShoppingCartAdapter.Action, Unit> callback;
}
