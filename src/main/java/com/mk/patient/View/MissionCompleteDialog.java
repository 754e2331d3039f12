/*
 * Notice dialog for when today's tasks are all done. It has fixed texts and no cancel button, and
 * its sure button only closes it.
 */
package com.mk.patient.View;

/**
 * 今日任务全部完成的提示
 */
public class MissionCompleteDialog extends Notice_Dialog {

    public static String TAG = "MissionCompleteDialog";

    public MissionCompleteDialog() {
        super("恭喜", "今日任务已全部完成！", "知道了", false);
    }

    public static MissionCompleteDialog instance() {
        return new MissionCompleteDialog();
    }

    @Override
    protected void onSure() {
    }
}
