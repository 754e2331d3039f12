/*
 * Models a three-level tree: a named outer object holds a list of CategoryListEntity, each with a
 * name and a list of ProblemListEntity, and each of those has a name and a symptom. The nested
 * classes are static, so each level can be built and filled on its own. Lists stay null until set,
 * and the getters return the stored list.
 */
package com.mk.patient.Model;

import java.util.List;

public class TCHealthProblem_Bean {
    private String name;
    private List<CategoryListEntity> categoryList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListEntity {
        private String name;
        private List<ProblemListEntity> problemList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProblemListEntity> getProblemList() {
            return problemList;
        }

        public void setProblemList(List<ProblemListEntity> problemList) {
            this.problemList = problemList;
        }

        /**
         * Nested inside CategoryListEntity, so code outside refers to it as
         * TCHealthProblem_Bean.CategoryListEntity.ProblemListEntity.
         */
        public static class ProblemListEntity {
            private String name;
            private String symptom;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSymptom() {
                return symptom;
            }

            public void setSymptom(String symptom) {
                this.symptom = symptom;
            }
        }
    }
}
