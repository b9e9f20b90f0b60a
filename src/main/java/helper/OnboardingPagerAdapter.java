/*
 * Gives the guide's view pager one OnboardingPageFragment per layout listed in PAGES, so the page
 * count follows the array length.
 */
package helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import password.generator.secure.password.generator.R;

/**
 * The three pages of the how-to guide.
 */
public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private static final int[] PAGES = {R.layout.fragment_onboarding_1, R.layout.fragment_onboarding_2,
            R.layout.fragment_onboarding_3};

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the pages beside it stop at the started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1; any other index would throw
        // ArrayIndexOutOfBoundsException.
        return OnboardingPageFragment.newInstance(PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
