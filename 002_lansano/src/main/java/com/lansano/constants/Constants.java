/*
 * Holds one shared static value, a default virtual memory size of 5.
 */
package com.lansano.constants;

public class Constants {
    /**
     * The private constructor stops other classes from creating instances.
     */
    private Constants(){};
    public static final Integer virtualMemoryDefaultSize = 5;
}
