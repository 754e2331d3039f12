/*
 * Holds a blood-glucose analysis result: a top-level type label plus a list of readings. Each
 * reading carries its own value, timestamp, reading type and the range band it was placed in. The
 * classes only hold data; nothing here computes or checks values, so any band in an entry is
 * exactly what the supplier of the data set.
 */
package com.mk.patient.Model;

import java.util.List;

public class GlycemicAnalysis_Bean {

    /**
     * number : 1.1
     * time : 1570374655000
     * type : after
     * bloodGlucoseType : {"start":0,"end":3.9,"id":1}
     */

    private List<ListEntity> list;
    /**
     * list : [{"number":1.1,"time":1570374655000,"type":"after","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":1.1,"time":1570414383000,"type":"random","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":5,"time":1570508928000,"type":"random","bloodGlucoseType":{"start":3.9,"end":10,"id":2}},{"number":1,"time":1570508998000,"type":"after","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":1,"time":1570509025000,"type":"after","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":5,"time":1570589114000,"type":"after","bloodGlucoseType":{"start":3.9,"end":10,"id":2}},{"number":4,"time":1570589342000,"type":"after","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":1,"time":1570589920000,"type":"empty","bloodGlucoseType":{"start":0,"end":3.9,"id":1}},{"number":4,"time":1570590098000,"type":"random","bloodGlucoseType":{"start":0,"end":3.9,"id":1}}]
     * type : normal
     */

    private String type;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    /**
     * One reading. ListEntity and its nested BloodGlucoseTypeEntity are inner, not static,
     * classes, so code that builds them by hand needs an enclosing instance, as in outerBean.new
     * ListEntity().
     */
    public class ListEntity {
        private float number;
        /**
         * Kept as a String even though the sample data sends epoch milliseconds such as
         * 1570374655000, so callers must parse it before any date arithmetic.
         */
        private String time;
        private String type;
        /**
         * start : 0
         * end : 3.9
         * id : 1
         */

        private BloodGlucoseTypeEntity bloodGlucoseType;

        public void setNumber(float number) {
            this.number = number;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBloodGlucoseType(BloodGlucoseTypeEntity bloodGlucoseType) {
            this.bloodGlucoseType = bloodGlucoseType;
        }

        public float getNumber() {
            return number;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public BloodGlucoseTypeEntity getBloodGlucoseType() {
            return bloodGlucoseType;
        }

        /**
         * Band the reading falls in, bounded by start and end. In the sample, start 0 and end 3.9
         * is id 1, and start 3.9 and end 10 is id 2, so neighbouring bands share their 3.9 edge.
         * Here id is a String, while the same-named class in GlycemicDayInfo_Bean uses an int.
         */
        public class BloodGlucoseTypeEntity {
            private float start;
            private float end;
            private String id;

            public void setStart(float start) {
                this.start = start;
            }

            public void setEnd(float end) {
                this.end = end;
            }

            public void setId(String id) {
                this.id = id;
            }

            public float getStart() {
                return start;
            }

            public float getEnd() {
                return end;
            }

            public String getId() {
                return id;
            }
        }
    }
}
