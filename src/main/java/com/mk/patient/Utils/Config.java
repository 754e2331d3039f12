/*
 * Holds one public string constant, DEFAULT_RSSI, equal to its own name.
 */
package com.mk.patient.Utils;

public class Config {
    public static final String DEFAULT_RSSI = "DEFAULT_RSSI";

}
