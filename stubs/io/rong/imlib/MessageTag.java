/* Stand-in for RongCloud IM (io.rong.imlib): names a message type and how it is stored. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Adds to the unread count. */
    int ISCOUNTED = 2;

    String value();

    int flag() default NONE;
}
