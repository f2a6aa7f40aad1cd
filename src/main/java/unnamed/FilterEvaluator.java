/*
 * Static matchers evaluate a value against string or numeric filter messages and return a Boolean.
 * A null result means the filter could not be applied: missing fields, unparseable numbers or a
 * bad regex. matchStringFilter validates a string filter, upper-cases expected values for
 * case-insensitive matching and delegates to matchString. matchNumber(long), matchDouble and
 * matchNumericString convert their input to BigDecimal and share matchNumber with a tolerance.
 * xorBoolean flips a result when negated and keeps null; subclasses supply comparison type,
 * presence and negation.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterEvaluator {
    public final String propertyName;
    public final int comparisonType;
    public Boolean cachedBoolResult;

    public Boolean boolResult;

    public Long cachedLongResult;
    public Long longResult;

    public FilterEvaluator(String propertyName, int comparisonType) {
        this.propertyName = propertyName;
        this.comparisonType = comparisonType;
    }

    /**
     * comparisonType is shifted down by one for the switch. 2 selects the regex in inputPath, 3
     * startsWith, 4 endsWith, 5 contains, 6 equals and 7 list membership; anything else yields
     * null.
     */
    public static Boolean matchString(String propertyName, int comparisonType, boolean isCase, String expected, List<String> targetList, String inputPath, Logger4 logger) {
        if (comparisonType == 7) {
            if (targetList == null || targetList.size() == 0) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }
        // The input is upper-cased for every non-regex, case-insensitive match, so expected and
        // list entries must already be upper-case. The regex case keeps the input as given and
        // relies on pattern flags instead.
        if (!isCase && comparisonType != 2) {
            propertyName = propertyName.toUpperCase(Locale.ENGLISH);
        }
        switch (comparisonType - 1) {
            case 1: {
                if (inputPath == null) {
                    return null;
                }
                // 66 = CASE_INSENSITIVE | UNICODE_CASE, used unless the match is case-sensitive
                int flags = isCase ? 0 : 66;
                try {
                    return Pattern.compile(inputPath, flags).matcher(propertyName).matches();
                } catch (PatternSyntaxException e) {
                    if (logger != null) {
                        logger.warn().log("Invalid regular expression in REGEXP audience filter. expression", inputPath);
                    }
                    return null;
                }
            }
            case 2:
                return propertyName.startsWith(expected);
            case 3:
                return propertyName.endsWith(expected);
            case 4:
                return propertyName.contains(expected);
            case 5:
                return propertyName.equals(expected);
            case 6:
                if (targetList == null) {
                    return null;
                }
                return targetList.contains(propertyName);
            default:
                return null;
        }
    }

    /**
     * Returns null when the filter has no usable type, when its operands are absent or not
     * numeric, or when the type has no branch here.
     */
    public static Boolean matchNumber(BigDecimal value, com.google.android.gms.internal.measurement.d filter, double tolerance) {
        Checks.checkNotNull(filter);
        boolean hasType = filter.C();
        Boolean result = null;
        if (hasType) {
            int type = filter.I();
            if (type != 1) {
                // Type 5 needs two bounds, read from A() and z(); every other type needs the
                // single operand read from y().
                if (filter.I() == 5) {
                    if (!filter.H() || !filter.G()) {
                        return null;
                    }
                } else if (!filter.E()) {
                    return null;
                }

                int comparison = filter.I();
                BigDecimal min;
                BigDecimal max;
                BigDecimal target;
                if (filter.I() == 5) {
                    if (!NumberUtils.isNumeric(filter.A()) || !NumberUtils.isNumeric(filter.z())) {
                        return null;
                    }
                    try {
                        min = new BigDecimal(filter.A());
                        max = new BigDecimal(filter.z());
                        target = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else {
                    if (!NumberUtils.isNumeric(filter.y())) {
                        return null;
                    }
                    try {
                        target = new BigDecimal(filter.y());
                        min = null;
                        max = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }

                if (comparison == 5 ? min != null : target != null) {
                    // After the decrement, original type 2 tests less-than, 3 greater-than, 4
                    // equality and 5 an inclusive range.
                    if (--comparison != 1) {
                        if (comparison != 2) {
                            if (comparison != 3) {
                                if (comparison == 4 && min != null) {
                                    result = value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
                                }
                            } else if (target != null) {
                                // Equality with tolerance uses an open window of two tolerances on
                                // each side: target 1.0 with tolerance 0.5 accepts values strictly
                                // between 0.0 and 2.0.
                                if (tolerance != 0.0) {
                                    BigDecimal lower = target.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)));
                                    BigDecimal upper = target.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)));
                                    result = value.compareTo(lower) > 0 && value.compareTo(upper) < 0;
                                } else {
                                    // compareTo ignores scale, so 1.0 and 1.00 count as equal.
                                    result = value.compareTo(target) == 0;
                                }
                            }
                        } else if (target != null) {
                            return value.compareTo(target) > 0;
                        }
                    } else if (target != null) {
                        return value.compareTo(target) < 0;
                    }
                }
                return result;
            }
        }

        return null;
    }

    public static Boolean matchNumber(long value, com.google.android.gms.internal.measurement.d filter) {
        try {
            // A long converts to BigDecimal exactly, so this compares with zero tolerance.
            return matchNumber(new BigDecimal(value), filter, 0.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean matchDouble(double value, com.google.android.gms.internal.measurement.d filter) {
        try {
            // The tolerance is one ulp of the value, about 2.2e-16 for 1.0, which gives a window
            // of about 4.4e-16 on each side. NaN and infinities make the BigDecimal constructor
            // throw, and that returns null.
            return FilterEvaluator.matchNumber(new BigDecimal(value), filter, Math.ulp(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean matchStringFilter(String propertyName, com.google.android.gms.internal.measurement.f filter, Logger4 logger) {
        Checks.checkNotNull(filter);
        if (propertyName == null) {
            return null;
        }

        if (!filter.F()) {
            return null;
        }

        // Type 1 is never matched. Type 7 needs a non-empty value list, and every other type needs
        // the expected string.
        if (filter.G() == 1) {
            return null;
        } else if (filter.G() == 7) {
            if (filter.w() == 0) {
                return null;
            }
        } else if (!filter.E()) {
            return null;
        }

        int matchType = filter.G();
        boolean caseSensitive = filter.B();
        // Regex patterns and list-type filters keep their expected string as given. Other
        // case-insensitive filters upper-case it to line up with the upper-cased input in
        // matchString.
        String expected = caseSensitive || matchType == 2 || matchType == 7 ? filter.z() : filter.z().toUpperCase(Locale.ENGLISH);
        List values;
        if (filter.w() == 0) {
            values = null;
        } else {
            values = filter.A();
            // Case-insensitive list entries are copied upper-cased into an unmodifiable list. For
            // example, entry "Abc" becomes "ABC", so input "abc", upper-cased in matchString,
            // matches it.
            if (!caseSensitive) {
                List<String> upperValues = new ArrayList<>(values.size());
                for (String value : (List<String>) values) {
                    upperValues.add(value.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(upperValues);
            }
        }
        // For regex filters the expected string doubles as the pattern passed in inputPath; other
        // types pass null there.
        return matchString(propertyName, matchType, caseSensitive, expected, values, (matchType == 2 ? expected : null), logger);
    }

    public abstract int getComparisonType();

    /**
     * null stays null; otherwise the result is inverted when negated is true, so true with negated
     * gives false.
     */
    public static Boolean xorBoolean(Boolean value, boolean negated) {
        if (value == null) {
            return null;
        } else {
            return value.booleanValue() != negated;
        }
    }

    public static Boolean matchNumericString(String value, com.google.android.gms.internal.measurement.d filter) {
        BigDecimal number;
        // Non-numeric text returns null before parsing; the catch covers strings that pass the
        // check but that BigDecimal still rejects.
        if (!NumberUtils.isNumeric(value)) {
            return null;
        } else {
            try {
                number = new BigDecimal(value);
            } catch (NumberFormatException e) {
                return null;
            }

            return matchNumber(number, filter, 0.0);
        }
    }

    public abstract boolean hasValue();

    public abstract boolean isNegated();
}
