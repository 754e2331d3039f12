/*
 * Stand-in for the short-video player screen (io.rong.sight.player): shows the name of the video it
 * is given in the "SightMessage" extra and plays nothing.
 */
package io.rong.sight.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.rong.message.SightMessage;

public class MKSightPlayerActivity extends Activity {

    private SightMessage sightMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sightMessage = getIntent().getParcelableExtra("SightMessage");
        TextView view = new TextView(this);
        if (sightMessage != null) {
            view.setText(sightMessage.getName() != null ? sightMessage.getName()
                    : String.valueOf(sightMessage.getMediaUrl()));
        }
        setContentView(view);
    }

    public SightMessage getSightMessage() {
        return sightMessage;
    }
}
