/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mk.patient.Model;

public class Circle_Classify_Flag_Bean {
}
