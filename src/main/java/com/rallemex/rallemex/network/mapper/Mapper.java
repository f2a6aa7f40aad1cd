/*
 * Generic one-way conversion from an Input value to an Output value through mapTo.
 */
package com.rallemex.rallemex.network.mapper;

public interface Mapper<Input, Output> {
    Output mapTo(Input input);
}
