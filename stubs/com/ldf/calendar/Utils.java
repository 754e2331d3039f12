/* Stand-in for SuperCalendar (com.ldf.calendar): the marks shown on calendar days, keyed by date
 * ("2018-9-22" or "2018-09-22"; both are kept as "2018-9-22"). */
package com.ldf.calendar;

import java.util.HashMap;
import java.util.Map;

public class Utils {
    private static HashMap<String, String> markData = new HashMap<>();

    /**
     * Here the keys are rewritten to the unpadded form, so "2018-09-22" is stored as "2018-9-22".
     * SuperCalendar keeps the map exactly as given.
     */
    public static void setMarkData(HashMap<String, String> data) {
        HashMap<String, String> normalized = new HashMap<>();
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                normalized.put(normalize(e.getKey()), e.getValue());
            }
        }
        markData = normalized;
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    private static String normalize(String key) {
        if (key == null) {
            return "";
        }
        String[] parts = key.trim().split("-");
        if (parts.length != 3) {
            return key;
        }
        try {
            return Integer.parseInt(parts[0]) + "-" + Integer.parseInt(parts[1]) + "-" + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return key;
        }
    }
}
