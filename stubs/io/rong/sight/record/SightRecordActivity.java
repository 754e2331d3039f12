/* Stand-in for the short-video recorder (io.rong.sight.record): no camera is used; it records nothing and returns cancelled. */
package io.rong.sight.record;

import android.app.Activity;
import android.os.Bundle;

public class SightRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
