/*
 * Holds the integer ids for bindable names: 0 is _all and 1 is viewmodel.
 */
package com.cyleria.traceablelive;

public class BR {
    public static final int _all = 0;
    public static final int viewmodel = 1;
}
