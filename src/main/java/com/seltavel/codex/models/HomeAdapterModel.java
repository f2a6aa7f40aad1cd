/*
 * Defines the closed set of row kinds for a home screen list. Each nested class is one kind of row
 * that holds its own data, and a consumer tells the rows apart by their runtime type. Every
 * subclass calls the public marker constructor with null, which forwards to the private no-arg
 * constructor. Rows that carry data act as value objects: equals compares each field with the
 * null-safe Intrinsics.areEqual, hashCode folds the same fields with the factor 31, and toString
 * lists them, so two rows built from equal data compare equal. OtherCategories carries no data and
 * is shared through its INSTANCE field.
 */
package com.seltavel.codex.models;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class HomeAdapterModel {

    /**
     * Row holding a list of section elements. The list is stored as passed, not copied, so
     * changing that list later also changes this row's equals and hashCode.
     */
    public final static class Brands extends HomeAdapterModel {
        private final List<HomeSectionElementViewModel> items;

        public Brands(List<HomeSectionElementViewModel> items) {
            super(null);
            // Fails fast with an exception naming "items" when the list is null, so the later
            // items.hashCode() call can rely on a non-null list.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<HomeSectionElementViewModel> getItems() {
            return this.items;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Brands)) {
                return false;
            }
            Brands brands = (Brands) obj;
            // Intrinsics.areEqual reaches List.equals here, which compares elements pairwise in
            // order, so the same items in a different order make unequal rows.
            if (!Intrinsics.areEqual((java.lang.Object) this.items, (java.lang.Object) brands.items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Agrees with equals: List.hashCode also depends on element order, so rows with equal
            // lists hash alike.
            return this.items.hashCode();
        }

        public String toString() {
            return "Brands(items=" + this.items + ")";
        }
    }

    /**
     * Same shape and rules as Brands, but it is a distinct type. A Brands row and a Features row
     * with equal lists are never equal, because each equals first checks its own class.
     */
    public final static class Features extends HomeAdapterModel {
        private final List<HomeSectionElementViewModel> items;

        public Features(List<HomeSectionElementViewModel> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<HomeSectionElementViewModel> getItems() {
            return this.items;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Features)) {
                return false;
            }
            Features features = (Features) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.items, (java.lang.Object) features.items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            return "Features(items=" + this.items + ")";
        }
    }

    /**
     * Row with no data. It does not override equals, so equality is by identity: INSTANCE equals
     * only itself, and a row made with the public constructor is not equal to INSTANCE.
     */
    public final static class OtherCategories extends HomeAdapterModel {
        public static final OtherCategories INSTANCE;
        public OtherCategories() {
            super(null);
        }

        static {
            // Created once when the class is initialized; code that compares rows should use
            // INSTANCE rather than new objects.
            OtherCategories instance = new OtherCategories();
            INSTANCE = instance;
        }

    }

    /**
     * Wraps one product view model; equals and hashCode delegate wholly to that item's own equals
     * and hashCode.
     */
    public final static class Product extends HomeAdapterModel {
        private final ProductViewModel item;

        public Product(ProductViewModel item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final ProductViewModel getItem() {
            return this.item;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.item, (java.lang.Object) product.item)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            return "Product(item=" + this.item + ")";
        }
    }


    /**
     * Banner row. image, link and name are required and null-checked in the constructor.
     * countDownMillisecond, position and promotionId are optional and may be null.
     */
    public final static class Banner extends HomeAdapterModel {
        private final float aspectRation;
        private Long countDownMillisecond;
        private final String image;
        private final String link;
        private final String name;
        private String position;
        private String promotionId;
        private final int type;

        /**
         * Arguments are stored exactly as given, with no range check on type or aspectRation.
         */
        public Banner(String image, String link, String name, int type, float aspectRation, Long countDownMillisecond, String position, String promotionId) {
            super(null);
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(name, "name");
            this.image = image;
            this.link = link;
            this.name = name;
            this.type = type;
            this.aspectRation = aspectRation;
            this.countDownMillisecond = countDownMillisecond;
            this.position = position;
            this.promotionId = promotionId;
        }

        public final float getAspectRation() {
            return this.aspectRation;
        }

        public final Long getCountDownMillisecond() {
            return this.countDownMillisecond;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Banner)) {
                return false;
            }
            Banner banner = (Banner) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.image, (java.lang.Object) banner.image)) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.link, (java.lang.Object) banner.link)) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) banner.name)) {
                return false;
            }
            if (this.type != banner.type) {
                return false;
            }
            // Float.valueOf(..).equals compares bit patterns, so NaN equals NaN and 0.0f differs
            // from -0.0f. This keeps equals in step with Float.floatToIntBits in hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(this.aspectRation), Float.valueOf(banner.aspectRation))) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.countDownMillisecond, (java.lang.Object) banner.countDownMillisecond)) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.position, (java.lang.Object) banner.position)) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.promotionId, (java.lang.Object) banner.promotionId)) {
                return false;
            }
            return true;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getPromotionId() {
            return this.promotionId;
        }

        public int hashCode() {
            // Folds the required fields and the two primitives in the same order equals uses,
            // multiplying by 31 after each step. For the three nullable fields that follow, a null
            // adds 0 instead of calling hashCode.
            int hashCode = ((((((((this.image.hashCode() * 31) + this.link.hashCode()) * 31) + this.name.hashCode()) * 31) + this.type) * 31) + Float.floatToIntBits(this.aspectRation)) * 31;
            Long countDownMillisecond = this.countDownMillisecond;
            int i = 0;
            int hashCode2 = (hashCode + (countDownMillisecond == null ? 0 : countDownMillisecond.hashCode())) * 31;
            String position = this.position;
            int hashCode3 = (hashCode2 + (position == null ? 0 : position.hashCode())) * 31;
            String promotionId = this.promotionId;
            if (promotionId != null) {
                i = promotionId.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            return "Banner(image=" + this.image + ", link=" + this.link + ", name=" + this.name + ", type=" + this.type + ", aspectRation=" + this.aspectRation + ", countDownMillisecond=" + this.countDownMillisecond + ", position=" + this.position + ", promotionId=" + this.promotionId + ")";
        }
    }

    /**
     * Row holding suggestion items. As with Brands, the list is kept by reference and its order
     * matters for equality.
     */
    public final static class SearchSuggest extends HomeAdapterModel {
        private final List<SearchSuggestItem> items;


        public SearchSuggest(List<SearchSuggestItem> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<SearchSuggestItem> getItems() {
            return this.items;
        }



        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchSuggest)) {
                return false;
            }
            SearchSuggest suggest = (SearchSuggest) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.items, (java.lang.Object) suggest.items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            return "SearchSuggest(items=" + this.items + ")";
        }
    }

    /**
     * Header row keyed by a title and an int type. Both fields take part in equality, so the same
     * title with a different type is a different row.
     */
    public final static class Section extends HomeAdapterModel {
        private final String title;
        private final int type;

        public Section(String title, int type) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.type = type;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Section)) {
                return false;
            }
            Section section = (Section) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.title, (java.lang.Object) section.title)) {
                return false;
            }
            if (this.type != section.type) {
                return false;
            }
            return true;

        }

        public int hashCode() {
            // Example: title "A" (hashCode 65) with type 2 gives 65 * 31 + 2 = 2017.
            return (this.title.hashCode() * 31) + this.type;
        }

        public String toString() {
            return "Section(title=" + this.title + ", type=" + this.type + ")";
        }
    }



    /**
     * Row of elements with a float ratio. The ratio is held as given, with no range check.
     */
    public final static class Slider extends HomeAdapterModel {
        private final float ratio;
        private final List<HomeSectionElementViewModel> items;

        public Slider(float ratio, List<HomeSectionElementViewModel> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.ratio = ratio;
            this.items = items;
        }

        public final List<HomeSectionElementViewModel> getItems() {
            return this.items;
        }

        public final float getRatio() {
            return this.ratio;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Slider)) {
                return false;
            }
            Slider slider = (Slider) obj;
            // Float.compare returns 0 for two NaNs and non-zero for 0.0f against -0.0f.
            // floatToIntBits in hashCode follows the same rule, so equal sliders hash alike.
            if (!(Float.compare(this.ratio, slider.ratio) == 0)) {
                return false;
            }
            if (!Intrinsics.areEqual((java.lang.Object) this.items, (java.lang.Object) slider.items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Float.floatToIntBits(this.ratio) * 31) + this.items.hashCode();
        }

        public String toString() {
            return "Slider(ratio=" + this.ratio + ", items=" + this.items + ")";
        }
    }

    /**
     * Row carrying only a non-null link. Two SeeAll rows are equal exactly when their links are
     * equal strings.
     */
    public final  static class SeeAll extends HomeAdapterModel {
        private final String link;

        public SeeAll(String link) {
            super(null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SeeAll)) {
                return false;
            }
            SeeAll all = (SeeAll) obj;
            if (!Intrinsics.areEqual((java.lang.Object) this.link, (java.lang.Object) all.link)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "SeeAll(link=" + this.link + ")";
        }
    }

    /**
     * Private, so a subclass can only reach it through the marker constructor below.
     */
    private HomeAdapterModel() {
    }

    /**
     * Subclasses pass null here. The marker argument is ignored; it only gives this constructor a
     * signature distinct from the private one.
     */
    public HomeAdapterModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
