/* Stand-in for RongCloud IM (io.rong.imlib.model): who a message mentions. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no mention type, unlike RongCloud's MentionedInfo, which also says whether
 * everyone or only the listed users are mentioned.
 */
public class MentionedInfo {

    private List<String> mentionedUserIdList = new ArrayList<>();
    private String mentionedContent;

    public MentionedInfo() {
    }

    public MentionedInfo(List<String> mentionedUserIdList, String mentionedContent) {
        if (mentionedUserIdList != null) {
            this.mentionedUserIdList = mentionedUserIdList;
        }
        this.mentionedContent = mentionedContent;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }
}
