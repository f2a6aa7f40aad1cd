package com.rallemex.corev2.usecases

/**
 * The use-case base, under the package some order and collection use cases import it from.
 */
typealias UseCase<Request, Result> = unnamed.UseCase<Request, Result>
