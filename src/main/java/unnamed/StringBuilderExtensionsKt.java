/*
 * Appends the separator held in SystemProperties.LINE_SEPARATOR to a builder and returns that same
 * builder, so calls can be chained.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class StringBuilderExtensionsKt extends StringUtils {
    public static final StringBuilder appendLineSeparator(StringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        builder.append(SystemProperties.LINE_SEPARATOR);
        Intrinsics.checkNotNullExpressionValue(builder, "append(SystemProperties.LINE_SEPARATOR)");
        return builder;
    }
}
