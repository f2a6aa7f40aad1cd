/*
 * Holds one navigation request: a fixed destination id plus an optional NavOptions and an optional
 * arguments Bundle. Both optional values can be replaced later through their setters. The shorter
 * constructors chain to the full one and fill the missing values with null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/**
 * Acción de navegación: destino, opciones y argumentos
 * */
public final class NavEntry {
    public final int destinationId;
    public NavOptions destination;
    public Bundle arguments;

    public NavEntry(int destinationId) {
        this(destinationId, null);
    }

    public NavEntry(int destinationId, NavOptions destination) {
        this(destinationId, destination, null);
    }

    public NavEntry(int destinationId, NavOptions destination,
             Bundle arguments) {

        this.destinationId = destinationId;
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavOptions getDestination() {
        return destination;
    }

    public void setDestination(NavOptions destination) {
        this.destination = destination;
    }
}
