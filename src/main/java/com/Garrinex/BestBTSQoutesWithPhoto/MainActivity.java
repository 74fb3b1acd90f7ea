/*
 * Builds one list of Pojo items from the photos string array and passes that same list instance to
 * three adapters, each set on its own RecyclerView from activity_main.
 */
package com.Garrinex.BestBTSQoutesWithPhoto;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter3.Adapter3;
import com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter4.Adapter4;
import com.Garrinex.BestBTSQoutesWithPhoto.Adapter.Adapter5.Adapter5;
import com.Garrinex.BestBTSQoutesWithPhoto.Common.Activity_Base;
import com.Garrinex.BestBTSQoutesWithPhoto.Common.Pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the bundled photos, one Pojo each, in a big list, a medium list and a grid.
 */
public class MainActivity extends Activity_Base {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Object> list = new ArrayList<>();
        // The array's order becomes the item order, so position n in every list holds the (n+1)th
        // name; an empty array gives three empty lists.
        for (String imageName : resources.getStringArray(R.array.photos)) {
            list.add(new Pojo(imageName));
        }

        ((RecyclerView) findViewById(R.id.list_big)).setAdapter(new Adapter3(this, list));
        ((RecyclerView) findViewById(R.id.list_medium)).setAdapter(new Adapter4(this, list));
        ((RecyclerView) findViewById(R.id.list_grid)).setAdapter(new Adapter5(this, list));
    }
}
