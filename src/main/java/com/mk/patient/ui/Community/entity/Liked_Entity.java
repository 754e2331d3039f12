package com.mk.patient.ui.Community.entity;

import java.io.Serializable;

/**
 * 功能 点赞的 实体类
 */

public class Liked_Entity extends Interaction_Entity implements Serializable {
}
