/* Stand-in for RongCloud IM kit (io.rong.imkit.emoticon): emoji checks; emoji are shown as the system draws them. */
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {

    /** True when the text holds a code point from the emoji blocks. */
    public static boolean isEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F300 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** The text as a span-capable sequence; no emoji pictures are added. */
    public static CharSequence ensure(String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /** The text unchanged: this stand-in has no emoji-to-text table. */
    public static String replaceEmojiWithText(String text) {
        return text;
    }
}
