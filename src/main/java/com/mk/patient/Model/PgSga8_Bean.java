/*
 * Holds a title and an optional current position; the one-argument constructor leaves
 * currentPositon null, and its getter returns that null, which throws if unboxed to int.
 */
package com.mk.patient.Model;

public class PgSga8_Bean {
    private String title;
    private Integer currentPositon;

    public PgSga8_Bean(String title) {
        this.title = title;
    }

    public PgSga8_Bean(String title, Integer currentPositon) {
        this.title = title;
        this.currentPositon = currentPositon;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCurrentPositon() {
        return currentPositon;
    }

    public void setCurrentPositon(Integer currentPositon) {
        this.currentPositon = currentPositon;
    }

}
