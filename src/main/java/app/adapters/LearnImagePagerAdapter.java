/*
 * Pages through an array of image resource ids, one inflated image row per page. Each page's view
 * is also the key object the pager tracks, which is what isViewFromObject and destroyItem rely on.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.Learn_Activty;
import com.oblanex.tikfollow.R;

public class LearnImagePagerAdapter extends PagerAdapter {

    public int[] imageIds;
    public Context context;

    public LearnImagePagerAdapter(Learn_Activty context, int[] imageIds) {
        this.context=context;
        this.imageIds=imageIds;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup viewGroup=(ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_learn_image,container, false);
        ImageView img = viewGroup.findViewById(R.id.image);
        Glide.with(context).load(imageIds[position]).into(img);
        container.addView(viewGroup);



        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so removing it takes that page off the
        // container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull  View view, @NonNull  Object object) {
        // Identity comparison works because the key object is the page view itself.
        return view==object;
    }
}
