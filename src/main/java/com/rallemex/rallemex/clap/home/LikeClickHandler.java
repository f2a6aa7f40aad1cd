/*
 * Adapts ClapHomeFragment.likeClick into a one-argument Kotlin function for the adapter: invoke
 * casts its argument to LikeEvent and runs likeClick on the receiver fragment through
 * dispatchLike.
 */
package com.rallemex.rallemex.clap.home;

import com.rallemex.rallemex.favorite.event.LikeEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class LikeClickHandler  extends FunctionReferenceImpl implements Function1 {
    public final void onLike(LikeEvent event){
        ClapHomeFragment.dispatchLike(((ClapHomeFragment) this.receiver), event);
    }

    @Override
    public Object invoke(Object o) {
        this.onLike((LikeEvent) o);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 and the name and signature strings describe likeClick; the fragment becomes the
     * bound receiver that onLike reads back.
     */
    public LikeClickHandler(Object fragment) {
        super(1, fragment, ClapHomeFragment.class, "likeClick", "likeClick(Lcom/rallemex/rallemex/favorite/event/LikeEvent;)V", 0);
    }
}
