/*
 * Holds one immutable product line that is built in steps. Each Builder setter stores a value and
 * returns the same builder, and build copies the current values into a new ProductModel. The
 * getters only read those copies, and toString lists all five fields.
 */
package unnamed;

/**
 * One product line of an e-commerce analytics event: code, name, category, unit price and
 * quantity. Built through {@link Builder}; missing texts stay null.
 */
public final class ProductModel {
    private final String id;
    private final String name;
    private final String category;
    /**
     * This is 0.0 when the builder never set a price, just as quantity is then 0. Nothing checks
     * ranges or signs.
     */
    private final double price;
    private final int quantity;

    private ProductModel(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.category = builder.category;
        this.price = builder.price;
        this.quantity = builder.quantity;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return "ProductModel(id=" + id + ", name=" + name + ", category=" + category + ", price=" + price + ", quantity=" + quantity + ")";
    }

    public static final class Builder {
        private String id;
        private String name;
        private String category;
        private double price;
        private int quantity;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder price(double price) {
            this.price = price;
            return this;
        }

        public Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's values at that moment, so later setter
         * calls on the same builder leave earlier results unchanged.
         */
        public ProductModel build() {
            return new ProductModel(this);
        }
    }
}
