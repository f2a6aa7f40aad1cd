package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Card number validator for some variants of bankcard schemes.
 */
public class CardNumberValidator implements Serializable {

  /**
   * Checker instance
   */
  public final CardNumberChecker checker;
  /**
   * Validation rules
   */
  public final List<PrefixRule> rules = new ArrayList<PrefixRule>();

  /**
   * One rule: number prefixes plus an allowed length range. A negative bound turns that limit off.
   */
  public class PrefixRule implements Serializable {

    public final String[] prefixes;
    public final int minLength;
    public final int maxLength;

    /**
     * Constructor with fixed length.
     * @param prefix prefix of the card
     * @param length length of the card
     */
    public PrefixRule(String prefix, int length) {
      this(new String[]{prefix}, length, length);
    }

    /**
     * Constructor with fixed length.
     * @param prefixes prefixes of the card
     * @param length length of the card
     */
    public PrefixRule(String[] prefixes, int length) {
      this(prefixes, length, length);
    }

    /**
     * Constructor with length range.
     * @param prefix prefix of the card
     * @param minLength min card length
     * @param maxLength max card length
     */
    public PrefixRule(String prefix, int minLength,
        int maxLength) {
      this(new String[]{prefix}, minLength, maxLength);
    }

    /**
     * Constructor with length range.
     * @param prefixes prefixes of the card
     * @param minLength min card length
     * @param maxLength max card length
     */
    public PrefixRule(String[] prefixes, int minLength,
        int maxLength) {
      this.minLength = minLength;
      this.maxLength = maxLength;

      // An empty prefix array would make the rule never apply, so it is rejected here.
      if (prefixes == null || prefixes.length == 0) {
        throw new IllegalArgumentException("StartWiths Credentials is missing");
      }

      this.prefixes = prefixes;
    }

    /**
     * Validates card number for the current rule.
     * @param cardNumber cardnumber to validate
     * @return 0 if the number is null, 1 if the rule does not apply, 2 if the number
     * is rejected, 3 if it is accepted.
     */
    public int validate(String cardNumber) {
      if (cardNumber == null) {
        return 0;
      }

      boolean nonApplicable = true;
      // The rule applies if any one prefix starts the number. A number shorter than a prefix never
      // matches it.
      for (String prefix : prefixes) {
        nonApplicable = nonApplicable && (
            cardNumber.length() < prefix.length()
                || !prefix.equals(cardNumber.substring(0,
                prefix.length())));
      }
      // Status codes: 0 null, 1 not applicable, 2 rejected, 3 accepted.
      if (nonApplicable) {
        // rule is not applicable and needs to be skipped
        return 1;
      }
      // rule is applicable. disallow if card length is out of limits
      if ((minLength >= 0
          && cardNumber.length() < minLength) || (maxLength >= 0
          && cardNumber.length() > maxLength)) {
        return 2;
      }
      // rule is applicable. check checker result
      if (getChecker(CardNumberValidator.this) != null
          && !getChecker(CardNumberValidator.this).check(cardNumber)) {
        return 2;
      }
      // everything is fine
      return 3;
    }
  }

  /**
   * Order matters: the first applicable rule decides. "6220" numbers meet the 12 to 19 rule before
   * the later "622" and "62" rules. For example, a 15-digit "5019…" number matches only the "5019"
   * rule and is rejected.
   */
  public CardNumberValidator() {
    checker = CardNumberCheckers.defaultChecker;
    rules.add(new PrefixRule(
        new String[]{
            "5018", "502", "503", "506", "56", "58", "639",
            "6220", "67"
        }, 12, 19));
    rules.add(new PrefixRule("600", 16));
    rules.add(new PrefixRule("5019", 16));
    rules.add(new PrefixRule("4", 13, 16));
    rules.add(new PrefixRule(new String[]{"51", "52", "53", "54", "55",
      "22", "23", "24", "25", "26", "27"}, 16));
    rules.add(new PrefixRule(new String[]{"34", "37"}, 15));
    rules.add(new PrefixRule(new String[]{"30", "36", "38", "39"}, 14, 16));
    rules.add(
        new PrefixRule(new String[]{"6011", "64", "65",
            "622"}, 16, 19));
    rules.add(new PrefixRule(new String[]{"62", "88"}, 16, 19));
    rules.add(new PrefixRule("35", 16));
  }

  /**
   * Checks card number for certain formal validation specified as a sequence of
   * validation rules.
   *
   * @param cardNumber cardnumber to validate
   * @return true if number is valid, false otherwise.
   */
  public boolean isValid(String cardNumber) {
    // Empty input is refused here, so code 0 cannot come back from the loop.
    if (cardNumber == null || cardNumber.length() == 0) {
      return false;
    }
    for (int i = 0; i < rules.size(); i++) {
      int code = rules.get(i).validate(cardNumber);
      if (code == 0 || code == 2) {
        return false;
      }
      if (code == 3) {
        return true;
      }
    }

    // No rule applied, so the checker alone decides.
    return checker.check(cardNumber);
  }

  /**
   * Gets checker instance of the given validator.
   *
   * @return checker instance
   */
  public static CardNumberChecker getChecker(CardNumberValidator validator) {
    return validator.checker;
  }
}
