/*
 * Declares an empty final class; its equality and hashing fall back to Object's identity.
 */
package com.seltavel.codex.models;

public final class ShoppingCartModel {
}
