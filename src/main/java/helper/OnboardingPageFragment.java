/*
 * Shows one page of the how-to guide, holding the layout resource id it is given in its arguments
 * bundle and inflating that layout when its view is built.
 */
package helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One page of the how-to guide: shows the layout it was made with.
 */
public class OnboardingPageFragment extends Fragment {

    private static final String ARG_LAYOUT = "layout";

    /**
     * The id goes in the arguments bundle because the framework can recreate the fragment with its
     * empty constructor, and the arguments are restored while fields would be lost.
     */
    public static OnboardingPageFragment newInstance(int layoutRes) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, layoutRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without newInstance; the view is not
        // attached here because the pager adds it itself.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false);
    }
}
