package unnamed;

import java.io.Serializable;

/**
 * A check of a whole card number, run by {@link CardNumberValidator} after a prefix rule matched.
 */
public interface CardNumberChecker extends Serializable {
    /**
     * @param cardNumber the card number, digits only
     * @return true when the number passes
     */
    boolean check(String cardNumber);
}
