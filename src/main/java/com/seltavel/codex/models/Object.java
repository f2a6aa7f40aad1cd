/*
 * An empty class whose name hides java.lang.Object inside this package.
 */
package com.seltavel.codex.models;

public class Object {
}
