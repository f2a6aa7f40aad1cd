/*
 * Supplies an RxJava Function that unwraps an ApiResponse into its getResult value, for operators
 * such as map. A null response throws before getResult is called.
 */
package com.rallemex.corev2.transformers;

import com.rallemex.corev2.data.ApiResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTransformerKt {
    private static final Object extractApiResult(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "t");
        return apiResponse.getResult();
    }

    public static final <T extends ApiResponse<R>, R> Function<T, R> apiResult() {
        return (response) -> {
            return (R) extractApiResult(response);
        };
    }
}
