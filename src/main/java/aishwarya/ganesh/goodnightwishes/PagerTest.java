/*
 * Supplies the five tab pages: getItem creates a new fragment for positions 0 to 4 in the order
 * General, Friend, Quotes, Animal, Message, and getPageTitle gives the matching label.
 * FragmentStatePagerAdapter calls getItem when a page is needed and may drop off-screen fragments
 * while keeping their saved state.
 */
package aishwarya.ganesh.goodnightwishes;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerTest extends FragmentStatePagerAdapter
{
    int tc;

    public PagerTest(FragmentManager fm,int tc)
    {
        super(fm);
        this.tc=tc;
    }

    @Override
    public Fragment getItem(int position)
    {
        // A position outside 0 to 4 leaves this null.
        Fragment frag = null;
        switch (position)
        {
            case 0:
                frag =new GeneralFragment();
                break;

            case 1:
                frag =new FriendFragment();
                break;

            case 2:
                frag =new QuotesFragment();
                break;

            case 3:
                frag =new AnimalFragment();
                break;

            case 4:
                frag =new MessageFragment();
                break;
        }
        return frag;
    }

    @Override
    public int getCount()
    {
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Positions outside 0 to 4 get a single space as the title.
        String title=" ";
        switch (position)
        {
            case 0:
                title ="General";
                break;

            case 1:
                title ="Friend";
                break;

            case 2:
                title ="Quotes";
                break;

            case 3:
                title ="Pets-Images";
                break;

            case 4:
                title =  "Message";
                break;
        }
        return title;
    }
}
