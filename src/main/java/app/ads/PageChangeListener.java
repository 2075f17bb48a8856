/*
 * Keeps Learn_Activty.currentPage in step with the ViewPager; NextPageClickListener reads that
 * field.
 */
package app.ads;

import androidx.viewpager.widget.ViewPager;

import com.oblanex.tikfollow.Learn_Activty;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    public final Learn_Activty activity;
    public PageChangeListener(Learn_Activty activity) {
        this.activity = activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost page on screen, so while dragging forward it holds the earlier
        // index until the scroll settles.
        this.activity.currentPage = position;
    }


}
