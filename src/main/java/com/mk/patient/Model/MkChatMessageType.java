/*
 * Source-retained annotation listing ten string constants that name chat message kinds. Each value
 * is a lowercase word, and business_team joins two words with an underscore.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MkChatMessageType {
    String TOPIC = "topic";

    String SYSTEM = "system";

    String HEALTH = "health";

    String DISCHARGE = "discharge";

    String CIRCLE = "circle";

    String USER = "user";

    String BUSINESS_TEAM = "business_team";//病区工作群

    String MDT = "mdt";

    String BILL = "bill";

    String GROUP = "group";

}
