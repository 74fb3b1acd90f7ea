/*
 * Binds each Pojo in the list to a row inflated from style_meduam, showing the image whose name
 * the Pojo carries. A bind sets the drawable found by that name, then lets Glide load the same
 * name over it with the wait placeholder. A tap starts Image_View_Adapter4 carrying the name under
 * "img". Rows come only from onCreateViewHolder here, which makes every holder a
 * MenuItemViewHolder.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter4;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.BestBTSQoutesWithPhoto.Common.Pojo;
import com.Garrinex.BestBTSQoutesWithPhoto.Image_View_Adapter4;
import com.Garrinex.BestBTSQoutesWithPhoto.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class Adapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<Object> list;
    private int lastPosition = -1;

    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public Adapter4(Context mContext, List<Object> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getItemCount() {
        return list.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.style_meduam, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuItemViewHolder menuItemHolder =
                    (MenuItemViewHolder) holder;

            String imageName = ((Pojo) this.list.get(position)).getImageName();

            // Looks the name up as a drawable in this app's package; a name with no match yields
            // 0, and the Glide request below then replaces whatever this set.
            int drawableId = mContext
                    .getResources()
                    .getIdentifier(imageName, "drawable", mContext.getPackageName());

            menuItemHolder
                    .menuItemImage
                    .setImageResource(drawableId);

            final Pojo currentData = (Pojo)list.get(position);
            // Glide shows R.mipmap.wait while the request runs, then puts the result into the same
            // ImageView, replacing the drawable set just above.
            Glide.with(mContext)
                    .load(currentData.getImageName())
                    .placeholder(R.mipmap.wait)
                    .into(menuItemHolder.menuItemImage);

            menuItemHolder.menuItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, Image_View_Adapter4.class);
                    intent.putExtra("img",currentData.getImageName());
                    mContext.startActivity(intent);

                }
            });
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            // Looks up image_id_big once per holder, so later binds reuse this reference instead
            // of searching the view tree again.
            menuItemImage = itemView.findViewById(R.id.image_id_big);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }


}
