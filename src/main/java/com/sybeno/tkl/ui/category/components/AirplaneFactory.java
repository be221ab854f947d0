/*
 * Creates Airplane instances and leaves how they are built to the implementation.
 */
package com.sybeno.tkl.ui.category.components;

public interface AirplaneFactory {
    Airplane create();
}
