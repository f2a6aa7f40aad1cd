package unnamed;

/**
 * The injectors and view models of the app's screens, added to the component's maps one area at
 * a time.
 */
final class ScreenBindings {
    private ScreenBindings() {
    }

    static void contribute(AppComponent2 component) {
        LaunchBindings.contribute(component);
        HomeScreenBindings.contribute(component);
        CheckoutBindings.contribute(component);
        ProductBindings.contribute(component);
        AccountBindings.contribute(component);
        OrderBindings.contribute(component);
    }
}
