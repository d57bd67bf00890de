/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.cyleria.traceablelive;

public class DataBindingTriggerClass {}
