/*
 * Fills rows inflated from style_adapter5 with the image named by each Pojo, setting the matching
 * drawable and then loading the same name through Glide with a wait placeholder. Tapping an image
 * starts Image_View_Adapter1 with the name in the "img" extra. Each bind ends in setAnimation,
 * which uses the lastPosition field so that a row grows into view only the first time a position
 * further down the list is shown.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter5;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.BestBTSQoutesWithPhoto.Common.Pojo;
import com.Garrinex.BestBTSQoutesWithPhoto.Image_View_Adapter1;
import com.Garrinex.BestBTSQoutesWithPhoto.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class Adapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<Object> list;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 passes the first check.
     */
    private int lastPosition = -1;

    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public Adapter5(Context mContext, List<Object> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getItemCount() {
        return list.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.style_adapter5, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuItemViewHolder menuItemHolder =
                    (MenuItemViewHolder) holder;

            String imageName = ((Pojo) this.list.get(position)).getImageName();

            int drawableId = mContext
                    .getResources()
                    .getIdentifier(imageName, "drawable", mContext.getPackageName());

            menuItemHolder
                    .menuItemImage
                    .setImageResource(drawableId);

            final Pojo currentData = (Pojo)list.get(position);
            Glide.with(mContext)
                    .load(currentData.getImageName())
                    .placeholder(R.mipmap.wait)
                    .into(menuItemHolder.menuItemImage);

            menuItemHolder.menuItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, Image_View_Adapter1.class);
                    intent.putExtra("img",currentData.getImageName());
                    mContext.startActivity(intent);

                }
            });
        setAnimation(holder.itemView, position);
    }

    public void setAnimation(final View viewToAnimate, int position)
    {
        // Only positions past the last animated one grow in, so scrolling back does not replay the
        // effect: binding 0, 1 and 2 animates each, but rebinding 1 afterwards finds 1 > 2 false.
        if (position > lastPosition) {
            // Scales both axes from 0 to full size around the view's centre, at 0.5 of its own
            // width and height.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(1500);
            viewToAnimate.startAnimation(anim);
            // Recording the position here means a jump that skips rows, such as from 2 to 10,
            // leaves positions 3 to 9 unanimated if they are bound later.
            lastPosition = position;

        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            menuItemImage = itemView.findViewById(R.id.image_id);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }


}
