package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rallemex.data.models.KeyValue;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.model.Collection;
import com.rallemex.rallemex.network.model.CollectionListRequestType;
import com.rallemex.rallemex.network.model.CollectionState;
import com.rallemex.rallemex.network.usecases.collection.CollectionOrFavoriteProductGetUseCase;
import com.rallemex.rallemex.network.usecases.favorite.FavoriteProductsGetUseCase;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.ReminderDate;
import com.seltavel.codex.models.ReminderModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/**
 * Favourites, collections and special-day reminders of the signed-in demo customer, through the
 * view models the component gives their screens and the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CollectionJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
        signIn();
        // The home screen loads the shop's settings at start; the collection lists wait for them.
        ShopTestSupport.viewModel(AccountSettingsViewModel.class).observeSettings();
        AppBehaviour behaviour = AppHolder.getComponent().appBehaviourProvider.get();
        ShopTestSupport.await(() -> behaviour.getCollectionSettings().hasValue());
    }

    private static void signIn() throws Exception {
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.firstValue(auth.loginTypeResult());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<Integer> ids(List<ProductViewModel> products) {
        List<Integer> ids = new ArrayList<>();
        for (ProductViewModel p : products) ids.add(p.getId());
        return ids;
    }

    private static void addFavorite(String variantCode, int productId) throws Exception {
        FavoriteViewModel viewModel = ShopTestSupport.viewModel(FavoriteViewModel.class);
        assertTrue(ShopTestSupport.firstValue(viewModel.addFavorite(variantCode, null, null, null, null, productId, WishlistCollectionEventPage.ProductDetail)));
    }

    private static String saveCollection(String name, String guid) throws Exception {
        CollectionSaveViewModel viewModel = ShopTestSupport.viewModel(CollectionSaveViewModel.class);
        viewModel.saveCollection(name, guid, WishlistCollectionEventPage.CollectionHome);
        return ShopTestSupport.firstValue(viewModel.getCreateOrUpdateResult()).getCollectionGuid();
    }

    private static List<Collection> ownCollections() throws Exception {
        CollectionViewModel2 viewModel = ShopTestSupport.viewModel(CollectionViewModel2.class);
        viewModel.loadCollections(CollectionListRequestType.OnlyOwnCollections, null, null);
        return ShopTestSupport.firstValue(viewModel.getCollectionsLiveData()).getResult().getCollections();
    }

    private static void addToCollection(String guid, int productId) throws Exception {
        CollectionAddNewProductViewModel viewModel = ShopTestSupport.viewModel(CollectionAddNewProductViewModel.class);
        viewModel.addProductToCollection(guid, productId);
        assertTrue(ShopTestSupport.firstValue(viewModel.addResult()).getSuccess());
    }

    /** View favourites: a product added to the favourites shows on the favourites page. */
    @Test
    public void favouritesPageListsTheFavouredProduct() throws Exception {
        addFavorite("F101-7", 101);
        FavoriteViewModel viewModel = ShopTestSupport.viewModel(FavoriteViewModel.class);
        viewModel.getFavoritesFromNetwork(false, false);
        assertEquals(List.of(101), ids(ShopTestSupport.firstValue(viewModel.getProductsLiveData())));
    }

    /** Create or rename a collection, and browse my collections: the list shows it under its new name. */
    @Test
    public void createdAndRenamedCollectionIsListed() throws Exception {
        String guid = saveCollection("Birthday", null);
        assertEquals(guid, saveCollection("Birthday ideas", guid));
        List<Collection> own = ownCollections();
        assertEquals(1, own.size());
        assertEquals("Birthday ideas", own.get(0).getCollectionName());
    }

    /** Add products to a collection: the favourites offered for it leave out what it already holds. */
    @Test
    public void productAddedToACollectionIsNoLongerOffered() throws Exception {
        addFavorite("F101-7", 101);
        addFavorite("F102-S", 102);
        String guid = saveCollection("For mum", null);
        addToCollection(guid, 101);
        CollectionAddNewProductViewModel viewModel = ShopTestSupport.viewModel(CollectionAddNewProductViewModel.class);
        viewModel.setCollectionId(guid);
        viewModel.loadProducts(1);
        FavoriteProductsGetUseCase.Result offered = ShopTestSupport.firstValue(viewModel.productsResult());
        assertEquals(List.of(102), ids(offered.getProducts()));
        assertEquals(1, ownCollections().get(0).getProductCount());
    }

    /** Add a product to a collection from the product's sheet: the sheet marks it as in the collection. */
    @Test
    public void productSheetPutsTheProductIntoACollection() throws Exception {
        saveCollection("For mum", null);
        CollectionUpdateProductViewModel viewModel = ShopTestSupport.viewModel(CollectionUpdateProductViewModel.class);
        viewModel.setSortType(104);
        viewModel.loadCollections();
        ShopTestSupport.await(() -> !viewModel.getCurrentCollections().isEmpty());
        CollectionState forMum = null;
        for (CollectionState state : viewModel.getCurrentCollections())
            if (state.getCollection().getCollectionName().equals("For mum")) forMum = state;
        assertFalse(forMum.getCollection().isProductExistInCollection());
        List<CollectionState> events = new ArrayList<>();
        viewModel.getCollectionEvents().observeForever(events::add);
        viewModel.toggleProductInCollection(forMum, WishlistCollectionEventPage.ProductDetail);
        ShopTestSupport.await(() -> !events.isEmpty() && !events.get(events.size() - 1).isLoading());
        assertTrue(forMum.getCollection().isProductExistInCollection());
        assertEquals(1, ownCollections().get(0).getProductCount());
    }

    /** View, share and delete a collection: its page lists its products; deleting it empties my list. */
    @Test
    public void collectionPageShowsSharesAndDeletes() throws Exception {
        String guid = saveCollection("For mum", null);
        addToCollection(guid, 103);
        CollectionViewModel viewModel = ShopTestSupport.viewModel(CollectionViewModel.class);
        viewModel.setGuid(guid);
        viewModel.loadCollection(null, null, 1);
        CollectionOrFavoriteProductGetUseCase.Result page = ShopTestSupport.firstValue(viewModel.getViewState()).getResult();
        assertEquals(List.of(103), ids(page.getProducts()));
        assertTrue(page.isOwnCollection());
        viewModel.shareCollection();
        assertTrue(ShopTestSupport.firstValue(viewModel.getShare()).getDeepLink().contains(guid));
        viewModel.deleteCollection();
        assertTrue(ShopTestSupport.firstValue(viewModel.getDeleteResult()).getBaseResult().getSuccess());
        List<Collection> left = ownCollections();
        assertTrue(left == null || left.isEmpty());
    }

    /** Follow a collection, and browse followed collections: another customer's collection shows on the followed tab. */
    @Test
    public void followedCollectionIsOnTheFollowedTab() throws Exception {
        SettingsStore settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        AuthViewModel other = ShopTestSupport.viewModel(AuthViewModel.class);
        other.register("friend@example.com", "Friend", "secret123", true, null);
        ShopTestSupport.firstValue(other.getErrorEvents());
        String guid = saveCollection("Gift ideas", null);
        settings.setToken("");
        signIn();
        CollectionViewModel viewModel = ShopTestSupport.viewModel(CollectionViewModel.class);
        viewModel.setGuid(guid);
        viewModel.toggleFollow(true);
        assertTrue(ShopTestSupport.firstValue(viewModel.getFollowResult()).getSuccess());
        CollectionViewModel2 tab = ShopTestSupport.viewModel(CollectionViewModel2.class);
        tab.loadCollections(CollectionListRequestType.OnlyFollowingCollections, null, null);
        List<Collection> followed = ShopTestSupport.firstValue(tab.getCollectionsLiveData()).getResult().getCollections();
        assertEquals("Gift ideas", followed.get(0).getCollectionName());
    }

    private static String saveReminder(int id, String name, int day, int month) throws Exception {
        ReminderViewModel2 viewModel = ShopTestSupport.viewModel(ReminderViewModel2.class);
        viewModel.loadReminderTypes();
        KeyValue type = ShopTestSupport.firstValue(viewModel.getReminderTypesLiveData()).get(0);
        viewModel.saveReminder(id, name, "5551112233", 1, type, new ReminderDate(day, String.valueOf(day), month, String.valueOf(month)), true, id != 0, null);
        return ShopTestSupport.firstValue(viewModel.getMessageLiveData());
    }

    private static List<ReminderModel> reminders() throws Exception {
        ReminderListViewModel viewModel = ShopTestSupport.viewModel(ReminderListViewModel.class);
        viewModel.loadReminders();
        return ShopTestSupport.firstValue(viewModel.getReminderList());
    }

    /** List special-day reminders: a saved reminder is on the list. */
    @Test
    public void savedReminderIsListed() throws Exception {
        assertNotNull(saveReminder(0, "Selin", 14, 2));
        List<ReminderModel> list = reminders();
        assertEquals(1, list.size());
        assertEquals("Selin", list.get(0).getName());
        assertEquals(14, list.get(0).getDay());
    }

    /** Edit and delete a reminder: the list shows the new day, then nothing. */
    @Test
    public void reminderIsEditedThenDeleted() throws Exception {
        saveReminder(0, "Selin", 14, 2);
        int id = reminders().get(0).getId();
        saveReminder(id, "Selin", 3, 5);
        ReminderModel edited = reminders().get(0);
        assertEquals(3, edited.getDay());
        assertEquals(5, edited.getMonth());
        ReminderViewModel2 viewModel = ShopTestSupport.viewModel(ReminderViewModel2.class);
        viewModel.deleteReminder(id);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getMessageLiveData()));
        assertTrue(reminders().isEmpty());
    }
}
