/*
 * Declares no fields or methods; it has only the implicit constructor.
 */
package com.mk.patient.Model;

public class MedicalType_Bean {
}
