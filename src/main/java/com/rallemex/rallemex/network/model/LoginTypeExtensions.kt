package com.rallemex.rallemex.network.model

/*
 * The helpers of LoginTypeKt as the extension functions the sign-in use case imports.
 */

fun LoginType.isFacebook(): Boolean = LoginTypeKt.isFacebook(this)

fun LoginType.isGoogle(): Boolean = LoginTypeKt.isGoogle(this)

fun LoginType.EmailAndPassword.getRequestModel(): LoginRequest = LoginTypeKt.getRequestModel(this)

fun LoginType.Facebook.getRequestModel(): SocialLoginRequest = LoginTypeKt.getRequestModel(this)

fun LoginType.Google.getRequestModel(): SocialLoginRequest = LoginTypeKt.getRequestModel(this)
