/*
 * Holds one detail entry of four strings (name, symbol, value and createDate), each with a plain
 * getter and setter.
 */
package com.mk.patient.Model;

public class JiFenDetail_Bean {
    private String name;
    private String symbol;
    /**
     * value is kept as text; nothing here ties it to symbol or parses it as a number.
     */
    private String value;
    private String createDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
