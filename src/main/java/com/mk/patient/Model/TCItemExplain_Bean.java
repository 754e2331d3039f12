/*
 * Holds a name together with a list of explanation entries, where each entry carries only its own
 * name; the class has accessors and no logic.
 */
package com.mk.patient.Model;

import java.util.List;

public class TCItemExplain_Bean {
    private String name;
    private List<ExplainListEntity> explainList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ExplainListEntity> getExplainList() {
        return explainList;
    }

    public void setExplainList(List<ExplainListEntity> explainList) {
        this.explainList = explainList;
    }

    /**
     * Element type of explainList; it is static, so entries can be created without an outer
     * instance.
     */
    public static class ExplainListEntity {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
