/*
 * Collects a pop-up-to target, an inclusive flag and a save-state flag. build2 then passes them to
 * the wrapped builder and returns what that builder produces.
 */
package unnamed;

public final class NavOptionsBuilder {
    public final androidx.navigation.h.a builder = new androidx.navigation.h.a();

    public boolean inclusive;
    public int popUpToId = -1;
    public boolean saveState;

    public final androidx.navigation.h build2() {
        androidx.navigation.h.a navBuilder = builder;
        navBuilder.d(saveState);
        navBuilder.g(popUpToId, inclusive);
        androidx.navigation.h a = navBuilder.a();
        return a;
    }

    public final void popUpTo(int id, SingleArgFunction<? super PopUpToBuilder, UnitValue> popUpToBuilder) {
        setPopUpToId(id);
        PopUpToBuilder popUpTo = new PopUpToBuilder();
        popUpToBuilder.invoke(popUpTo);
        this.inclusive = popUpTo.getInclusive();
    }

    /**
     * A new target resets inclusive to false. popUpTo relies on this, so it sets inclusive only
     * after calling this method.
     */
    public final void setPopUpToId(int value) {
        this.popUpToId = value;
        this.inclusive = false;
    }
}
