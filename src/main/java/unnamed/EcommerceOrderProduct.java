package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An e-commerce analytics event of one order: its product lines, the order part and extra values
 * under numbered slots (custom dimensions). Built through {@link Builder}; the products keep the
 * order they were added in, and setting a slot again replaces its value.
 */
public final class EcommerceOrderProduct {
    private final List<ProductModel> products;
    private final ProductOrderModel productOrder;
    private final Map<Integer, String> extras;

    private EcommerceOrderProduct(List<ProductModel> products, ProductOrderModel productOrder, Map<Integer, String> extras) {
        this.products = Collections.unmodifiableList(products);
        this.productOrder = productOrder;
        this.extras = Collections.unmodifiableMap(extras);
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    /** Null when no order part was set. */
    public ProductOrderModel getProductOrder() {
        return productOrder;
    }

    public Map<Integer, String> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "EcommerceOrderProduct(products=" + products + ", productOrder=" + productOrder + ", extras=" + extras + ")";
    }

    public static final class Builder {
        private final List<ProductModel.Builder> products = new ArrayList<>();
        private ProductOrderModel.Builder productOrder;
        private final Map<Integer, String> extras = new TreeMap<>();

        public Builder addProduct(ProductModel.Builder product) {
            products.add(product);
            return this;
        }

        public Builder setProductOrder(ProductOrderModel.Builder productOrder) {
            this.productOrder = productOrder;
            return this;
        }

        public Builder setExtra(int index, String value) {
            extras.put(index, value);
            return this;
        }

        public EcommerceOrderProduct build() {
            List<ProductModel> built = new ArrayList<>(products.size());
            for (ProductModel.Builder product : products) {
                built.add(product.build());
            }
            return new EcommerceOrderProduct(built, productOrder == null ? null : productOrder.build(), new TreeMap<>(extras));
        }
    }
}
