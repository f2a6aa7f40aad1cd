/*
 * Holds an immutable order summary assembled through its Builder. The action is fixed when the
 * builder is created, the other five values come from chainable setters, and build copies them
 * into a new ProductOrderModel. The getters return those values unchanged, and toString prints all
 * six.
 */
package unnamed;

/**
 * The order part of an e-commerce analytics event: the action (for example "purchase"), the
 * affiliation (the order code), revenue text, order value, tax and shipping. Built through
 * {@link Builder}.
 */
public final class ProductOrderModel {
    private final String action;
    private final String affiliation;
    /**
     * It is kept as text, unlike value, tax and shipping, which are doubles. Neither is derived
     * from the other here.
     */
    private final String revenue;
    private final double value;
    private final double tax;
    private final double shipping;

    private ProductOrderModel(Builder builder) {
        this.action = builder.action;
        this.affiliation = builder.affiliation;
        this.revenue = builder.revenue;
        this.value = builder.value;
        this.tax = builder.tax;
        this.shipping = builder.shipping;
    }

    public String getAction() {
        return action;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public String getRevenue() {
        return revenue;
    }

    public double getValue() {
        return value;
    }

    public double getTax() {
        return tax;
    }

    public double getShipping() {
        return shipping;
    }

    @Override
    public String toString() {
        return "ProductOrderModel(action=" + action + ", affiliation=" + affiliation + ", revenue=" + revenue + ", value=" + value + ", tax=" + tax + ", shipping=" + shipping + ")";
    }

    public static final class Builder {
        /**
         * It is final and set only by the constructor, so every builder and every order built from
         * it carries an action. A null action is not refused, though.
         */
        private final String action;
        private String affiliation;
        private String revenue;
        private double value;
        private double tax;
        private double shipping;

        public Builder(String action) {
            this.action = action;
        }

        public Builder affiliation(String affiliation) {
            this.affiliation = affiliation;
            return this;
        }

        public Builder revenue(String revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder value(double value) {
            this.value = value;
            return this;
        }

        public Builder tax(double tax) {
            this.tax = tax;
            return this;
        }

        public Builder shipping(double shipping) {
            this.shipping = shipping;
            return this;
        }

        /**
         * Unset numbers are 0.0 and unset texts are null. build may be called more than once, each
         * time copying the current values.
         */
        public ProductOrderModel build() {
            return new ProductOrderModel(this);
        }
    }
}
