/*
 * Holds a default virtual memory size in a class that cannot be instantiated.
 */
package com.lansano.algorithm;

class Constants {
    private Constants(){}
    public static final Integer virtualMemoryDefaultSize = 5;
}
