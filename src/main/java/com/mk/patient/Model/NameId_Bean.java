/*
 * A name with an int id and a boxed checked flag; id stays 0 when the name-only constructor is
 * used.
 */
package com.mk.patient.Model;

public class NameId_Bean {
    private String name;
    /**
     * Boxed Boolean, null until set; unboxing it in a condition before setChecked throws
     * NullPointerException.
     */
    private Boolean checked;
    private int id;

    public NameId_Bean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public NameId_Bean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parses id with Integer.parseInt: "42" gives 42, while null or "4a" throws
     * NumberFormatException before name is set.
     */
    public NameId_Bean(String id, String name) {
        this.id = Integer.parseInt(id);
        this.name = name;
    }
}
