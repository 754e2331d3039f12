/*
 * Groups the parts of one report: basic information and a written name reused from
 * SelfHelp_Entity, a clarified problem, a chain of evidence and a list of exposed phenomena. Every
 * part is a nullable field with a plain getter and setter. No method checks or copies what it
 * stores, so lists and arrays are shared with whoever set or reads them. Nested static classes
 * ChainEvidence, PESInfo and Phenomenon give the shape of three of those parts.
 */
package com.mk.patient.ui.diagnose.entity;

import java.util.List;

public class ReportInfo_Entity {
    /**
     * basic_information and write reuse SelfHelp_Entity's nested types, so any change to those
     * types changes this report too.
     */
    private SelfHelp_Entity.BasicInfo basic_information;
    private SelfHelp_Entity.RName write;
    private ReportInfo_Entity.PESInfo option_problem_clarify;
    private ChainEvidence option_chain_evidence;
    private List<Phenomenon> phenomenon_exposed;

    public SelfHelp_Entity.BasicInfo getBasic_information() {
        return basic_information;
    }

    public void setBasic_information(SelfHelp_Entity.BasicInfo basic_information) {
        this.basic_information = basic_information;
    }

    public SelfHelp_Entity.RName getWrite() {
        return write;
    }

    public void setWrite(SelfHelp_Entity.RName write) {
        this.write = write;
    }

    public ReportInfo_Entity.PESInfo getOption_problem_clarify() {
        return option_problem_clarify;
    }

    public void setOption_problem_clarify(ReportInfo_Entity.PESInfo option_problem_clarify) {
        this.option_problem_clarify = option_problem_clarify;
    }

    public ChainEvidence getOption_chain_evidence() {
        return option_chain_evidence;
    }

    public void setOption_chain_evidence(ChainEvidence option_chain_evidence) {
        this.option_chain_evidence = option_chain_evidence;
    }

    public List<Phenomenon> getPhenomenon_exposed() {
        return phenomenon_exposed;
    }

    public void setPhenomenon_exposed(List<Phenomenon> phenomenon_exposed) {
        this.phenomenon_exposed = phenomenon_exposed;
    }

    /**
     * Wraps a list of SelfHelp_Entity.Evidence pairs; the list is returned as stored, so a caller
     * that edits it edits this object.
     */
    public static class ChainEvidence {
        private List<SelfHelp_Entity.Evidence> content;

        public List<SelfHelp_Entity.Evidence> getContent() {
            return content;
        }

        public void setContent(List<SelfHelp_Entity.Evidence> content) {
            this.content = content;
        }
    }

    /**
     * Keeps question, symptom and manifestation as string arrays, and t and reason as single
     * strings. SelfHelp_Entity keeps reason as an array instead, so moving a value between the two
     * needs a conversion.
     */
    public static class PESInfo {
        private String[] question;
        private String t;
        private String reason;
        private String[] symptom;
        private String[] manifestation;

        public String[] getQuestion() {
            return question;
        }

        public void setQuestion(String[] question) {
            this.question = question;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String[] getSymptom() {
            return symptom;
        }

        public void setSymptom(String[] symptom) {
            this.symptom = symptom;
        }

        public String[] getManifestation() {
            return manifestation;
        }

        public void setManifestation(String[] manifestation) {
            this.manifestation = manifestation;
        }
    }

    /**
     * Pairs a cover string with a content string for one entry of phenomenon_exposed.
     */
    public static class Phenomenon {
        private String cover;
        private String content;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
