/*
 * Button handler that asks the Learn_Activty pager to move one page forward and opens the URL
 * screen when the stored current page is 4.
 */
package app.ads;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.oblanex.tikfollow.Learn_Activty;

public class NextPageClickListener implements View.OnClickListener {
    public final Learn_Activty activity;
    public final ViewPager viewPager;

    public NextPageClickListener(Learn_Activty activity, ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void onClick(View v) {
        this.viewPager.setCurrentItem(this.activity.currentPage+1);
        // currentPage is written only by PageChangeListener.onPageScrolled, so this check sees
        // whatever that listener last stored.
        if (this.activity.currentPage == 4) {
            Learn_Activty.openUrlScreen(this.activity);
        }
    }
}
