/*
 * Builds composable filters over lists of Product. Predicate filters keep matching items in a new
 * list, and sort filters reorder the list they are given. ChainFilter and FirstMatchFilter combine
 * other filters. All of them share the Filter2 list-in, list-out contract: a chain feeds each
 * output into the next step, while firstOf runs alternatives on the same input until one yields
 * items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductFilters {


    public static Filter2 filterBy(Predicate predicate) {
        return new PredicateFilter(predicate);
    }

    /**
     * Area is width times height in int arithmetic, and every bound here is inclusive: a 40x30
     * product has area 1200 and passes filterMaxArea(1200).
     */
    public static Filter2 filterMaxArea(final int area) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getWidth() * product.getHeight() <= area;
            }
        });
    }

    public static Filter2 filterMinArea(final int area) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getWidth() * product.getHeight() >= area;
            }
        });
    }

    public static Filter2 filterMaxWidth(final int width) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getWidth() <= width;
            }
        });
    }

    public static Filter2 filterMaxHeight(final int height) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getHeight() <= height;
            }
        });
    }

    public static Filter2 filterMinHeight(final int height) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getHeight() >= height;
            }
        });
    }

    public static Filter2 filterMinWidth(final int width) {
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                return product.getWidth() >= width;
            }
        });
    }

    /**
     * Keeps products whose ratio lies within delta of the target on either side, inclusive. With a
     * target of 1.5 and a delta of 0.1, ratios from 1.4 to 1.6 pass.
     */
    public static Filter2 filterNear(AspectRatio aspectRatio, float delta) {
        final float targetRatio = aspectRatio.getValue();
        return filterBy(new Predicate() {
            @Override
            public boolean test(Product product) {
                float ratio = AspectRatio.of(product.getHeight(), product.getWidth()).getValue();
                return ratio >= targetRatio - delta &&
                        ratio <= targetRatio + delta; }
        });
    }

    /**
     * Sorts the passed list in place by Product's natural ordering and returns that same list, so
     * the caller's list changes and must be mutable.
     */
    public static Filter2 sortAscending() {
        return new Filter2() {
            @Override
            public List<Product> apply(List<Product> products) {
                Collections.sort(products);
                return products;
            }
        };
    }

    /**
     * Uses the same in-place sort and then reverses it, giving largest-first order.
     */
    public static Filter2 sortDescending() {
        return new Filter2() {
            @Override
            public List<Product> apply(List<Product> products) {
                Collections.sort(products);
                Collections.reverse(products);
                return products;
            }
        };
    }

    public static Filter2 chain(Filter2... filters) {
        return new ChainFilter(filters);
    }

    public static Filter2 firstOf(Filter2... filters) {
        return new FirstMatchFilter(filters);
    }


    /**
     * Applies the filters in array order, each one receiving the previous output; with no filters
     * the input list comes back unchanged. Because sort filters change their argument, a sort
     * placed after a predicate filter only touches that filter's fresh list.
     */
    public static class ChainFilter implements Filter2 {

        public Filter2[] filters;

        public ChainFilter(Filter2... filters) {
            this.filters = filters;
        }

        @Override
        public List<Product> apply(List<Product> products) {
            for (Filter2 filter : filters) {
                products = filter.apply(products);
            }
            return products;
        }
    }

    /**
     * Runs each filter on the original input and returns the first non-empty result. If every
     * result is empty, the last filter's empty result is returned; with no filters, a new empty
     * list. Example: firstOf(filterMinWidth(500), filterMinWidth(300)) on widths 200 and 400
     * returns the second filter's list, holding the 400-wide product.
     */
    public static class FirstMatchFilter implements Filter2 {

        public Filter2[] filters;

        public FirstMatchFilter(Filter2... filters) {
            this.filters = filters;
        }

        @Override
        public List<Product> apply(List<Product> products) {
            List<Product> result = null;

            for (Filter2 filter : filters) {
                result = filter.apply(products);

                if (!result.isEmpty()) {
                    break;
                }
            }

            return result == null ? new ArrayList<Product>() : result;
        }
    }

    /**
     * Copies matching products into a new list in input order and leaves the input untouched.
     */
    public static class PredicateFilter implements Filter2 {

        public Predicate predicate;

        public PredicateFilter(Predicate predicate) {
            this.predicate = predicate;
        }

        @Override
        public List<Product> apply(List<Product> products) {
            List<Product> result = new ArrayList<Product>();

            for (Product product : products) {
                if (predicate.test(product)) {
                    result.add(product);
                }
            }

            return result;
        }
    }

    public interface Predicate {

        boolean test(Product product);
    }
}
