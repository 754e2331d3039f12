/*
 * Carries one message entry: user fields (userHead, userName, authorid), a list of
 * QACallPeople_Bean users, a title, time, content and type, question fields, reply data, grade and
 * consultId. Every field except users and replyFlag is text, and no constructor sets any of them,
 * so all start null or false until their setters run.
 */
package com.mk.patient.Model;

import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import java.util.List;

public class CircleMessage_Bean {
    private String userHead;
    private String userName;
    /**
     * The only list field; the setter stores the given reference, so later edits to that list are
     * visible through getUsers, and it stays null until set.
     */
    private List<QACallPeople_Bean> users;
    private String title;
    private String time;
    private String content;
    private String type;
    /**
     * questionContent, questionReply, questionWatch and questionType are all stored as text and
     * never parsed here.
     */
    private String questionContent;
    private String questionReply;
    private String questionWatch;
    /**
     * id, authorid, replyId and consultId are separate text ids; no method ties one to another.
     */
    private String id;
    private String authorid;
    private String questionType;
    private String replyId;
    /**
     * Primitive boolean that defaults to false, read through getReplyFlag rather than an is
     * accessor; nothing here updates it when replyId is set.
     */
    private boolean replyFlag;
    /**
     * grade is text, so a value such as 5 is kept as the string given.
     */
    private String grade;
    private String consultId;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<QACallPeople_Bean> getUsers() {
        return users;
    }

    public void setUsers(List<QACallPeople_Bean> users) {
        this.users = users;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionReply() {
        return questionReply;
    }

    public void setQuestionReply(String questionReply) {
        this.questionReply = questionReply;
    }

    public String getQuestionWatch() {
        return questionWatch;
    }

    public void setQuestionWatch(String questionWatch) {
        this.questionWatch = questionWatch;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public boolean getReplyFlag() {
        return replyFlag;
    }

    public void setReplyFlag(boolean replyFlag) {
        this.replyFlag = replyFlag;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }
}
