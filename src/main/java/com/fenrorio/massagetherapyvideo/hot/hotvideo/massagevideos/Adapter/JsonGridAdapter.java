/*
 * Builds the cells of a grid-style AdapterView from a list of Application entries: each cell shows
 * the entry's icon and name, and a tap opens the entry's URL through an ACTION_VIEW intent. The
 * list is the caller's own object, held by reference rather than copied, and getCount, getItem and
 * getView all read it directly. Item ids are just positions.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.MainPackage.GlideApp;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.Application;

import java.util.List;

public class JsonGridAdapter extends BaseAdapter {

    private Context mContext;
    List<Application> mAppList;

    public JsonGridAdapter(Context context, List<Application> appList) {
        this.mContext = context;
        this.mAppList = appList;
    }

    @Override
    public int getCount() {
        return mAppList.size();
    }

    @Override
    public Application getItem(int position) {
        return mAppList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View cellView;
        // A recycled cell is reused as is and only inflated when none is offered; attachToRoot is
        // false because the AdapterView adds the cell itself.
        if (convertView == null) {
            cellView = layoutInflater.inflate(R.layout.row_appgrid, parent, false);
        } else {
            cellView = convertView;
        }

        ImageView imgIcon = cellView.findViewById(R.id.imgIcon);
        TextView txtAppName = cellView.findViewById(R.id.txtAppName);

        // skipMemoryCache(true) keeps the icon out of Glide's memory cache, so a scrolled-back
        // cell loads its icon again.
        GlideApp.with(mContext).load(mAppList.get(position).getIcon()).centerCrop().skipMemoryCache(true).into(imgIcon);
        txtAppName.setText(mAppList.get(position).getAppName());

        //open app url on browser.
        cellView.setOnClickListener(new View.OnClickListener() {
            // Each getView call sets a new listener, so a recycled cell opens the URL of the
            // position it was last bound to, not its earlier one.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppList.get(position).getAppUrl()));
                mContext.startActivity(intent);

            }
        });


        return cellView;
    }
}
