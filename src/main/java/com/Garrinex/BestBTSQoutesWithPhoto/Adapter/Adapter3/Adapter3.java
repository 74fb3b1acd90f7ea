/*
 * Fills RecyclerView rows with images, one row per Pojo in the supplied list, each inflated from
 * the stylebig layout. At bind time the row's image name is first resolved to a drawable resource
 * and set directly. The same name is then handed to Glide as the load model, with a wait
 * placeholder. Tapping an image starts Image_View_Adapter3 with that name in the "img" extra. The
 * constructor stores the caller's list itself rather than a copy, so callers that change it must
 * notify the adapter.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter3;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.BestBTSQoutesWithPhoto.Common.Pojo;
import com.Garrinex.BestBTSQoutesWithPhoto.Image_View_Adapter3;
import com.Garrinex.BestBTSQoutesWithPhoto.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class Adapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Declared as Object, but every element that is read is cast to Pojo, so any other type throws
     * ClassCastException when its row is bound.
     */
    private final List<Object> list;
    private int lastPosition = -1;

    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public Adapter3(Context mContext, List<Object> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * viewType is ignored, so every row gets a MenuItemViewHolder; the cast in onBindViewHolder
     * depends on this.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stylebig, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuItemViewHolder menuItemHolder =
                    (MenuItemViewHolder) holder;

            String imageName = ((Pojo) this.list.get(position)).getImageName();

            // getIdentifier returns 0 when no drawable has this name; the Glide request below then
            // sets the placeholder and its own result.
            int drawableId = mContext
                    .getResources()
                    .getIdentifier(imageName, "drawable", mContext.getPackageName());

            menuItemHolder
                    .menuItemImage
                    .setImageResource(drawableId);

            // Captured as final so the click listener below opens the item bound at this moment.
            // The listener is replaced on each bind, so a recycled row never opens its previous
            // item.
            final Pojo currentData = (Pojo)list.get(position);
            Glide.with(mContext)
                    .load(currentData.getImageName())
                    .placeholder(R.mipmap.wait)
                    .into(menuItemHolder.menuItemImage);

            menuItemHolder.menuItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, Image_View_Adapter3.class);
                    intent.putExtra("img",currentData.getImageName());
                    mContext.startActivity(intent);

                }
            });



    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            menuItemImage = itemView.findViewById(R.id.image_id_big);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }


}
