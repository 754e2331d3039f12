/*
 * Keeps two local histories in the xUtils database that MyApplication provides: people the user
 * has linked and topics the user has linked. Each save method first reads the whole table through
 * its matching get method, then decides what to write. A person is stored once per userid and is
 * not replaced later. A topic with the same topicId is deleted and then saved again. Database
 * errors are printed and swallowed, so on failure the get methods return null.
 */
package com.mk.patient.ui.Community.entity;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.MyApplication;

import java.util.List;

import org.xutils.ex.DbException;

/**
 * 话题的数据库操作封装
 *
 */
public class TalkDbDataUtils {
    /**
     * 保存关联过的人
     *
     * @param linkPeople
     */
    public static void saveLinkPeople(LinkPeople_Entity linkPeople) {
        List<LinkPeople_Entity> linkPeoples = getLinkPeopleList();
        // ObjectUtils.isEmpty treats both null and an empty list as empty, so a failed read also
        // leads straight to a save.
        if (ObjectUtils.isEmpty(linkPeoples)) {
            //数据库中无数据的状态下
            try {
                MyApplication.getDbManager().save(linkPeople);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {//有数据的时候
            // Keeps only the stored rows whose userid equals the new person's; equals is called on
            // the argument's userid, so that value must not be null.
            List<LinkPeople_Entity> linkPeopleList = Stream.of(linkPeoples).filter(r -> linkPeople.getUserid().equals(r.getUserid())).collect(Collectors.toList());
            // A match means the person is already stored, so the call writes nothing and the
            // existing row keeps its old values.
            if (ObjectUtils.isEmpty(linkPeopleList)) {//保存的人不在数据库中
                try {
                    MyApplication.getDbManager().save(linkPeople);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取关联的人的信息列表
     *
     * @return
     */
    public static List<LinkPeople_Entity> getLinkPeopleList() {
        List<LinkPeople_Entity> linkPeoples = null;
        try {
            linkPeoples = MyApplication.getDbManager().findAll(LinkPeople_Entity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return linkPeoples;
    }

    /**
     * 保存关联过的话题
     *
     * @param linkTalk
     */
    public static void saveLinkTalk(LinkTalk_Entity linkTalk) {
        List<LinkTalk_Entity> linkTalks = getLinkTalkList();
        if (ObjectUtils.isEmpty(linkTalks)) {
            try {
                MyApplication.getDbManager().save(linkTalk);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {
            // Collects the stored rows that share the new topic's topicId, calling equals on the
            // argument's topicId.
            List<LinkTalk_Entity> collect = Stream.of(linkTalks).filter(r -> linkTalk.getTopicId().equals(r.getTopicId())).collect(Collectors.toList());
            try {
                if (!ObjectUtils.isEmpty(collect)) {
                    // Only the first matching row is deleted; if several rows share the topicId,
                    // the rest remain.
                    MyApplication.getDbManager().delete(collect.get(0));
                }
                // Runs whether or not a row was deleted, so the topic is always written as a new
                // row.
                MyApplication.getDbManager().save(linkTalk);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取最近联系话题
     *
     * @return
     */
    public static List<LinkTalk_Entity> getLinkTalkList() {
        List<LinkTalk_Entity> linkPeoples = null;
        try {
            linkPeoples = MyApplication.getDbManager().findAll(LinkTalk_Entity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return linkPeoples;
    }
}
