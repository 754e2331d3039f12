/* Stand-in for RongCloud IM kit (io.rong.imkit.fragment): a fragment driven by its activity's rong:// URI. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

public class UriFragment extends Fragment {

    /** The data URI of the hosting activity's intent, or null. */
    public Uri getUri() {
        if (getActivity() == null || getActivity().getIntent() == null) {
            return null;
        }
        return getActivity().getIntent().getData();
    }

    /** Back press not taken by this fragment. */
    public boolean onBackPressed() {
        return false;
    }
}
