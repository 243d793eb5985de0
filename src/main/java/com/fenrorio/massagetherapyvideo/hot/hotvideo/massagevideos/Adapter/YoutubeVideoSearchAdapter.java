/*
 * Holds two lists of suggestion strings: allData, which is everything given to addData, and
 * filteredData, which is what the list shows. The Filter rebuilds filteredData from allData for
 * each query. Binding, counting and clicks all read filteredData, so a position always refers to
 * the current filtered list. addData resets the view to the full list.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists search suggestions; the filter keeps those containing the typed text, case ignored. A
 * click reports the position and the suggestion.
 */
public class YoutubeVideoSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    private List<String> allData = new ArrayList<>();
    private List<String> filteredData = new ArrayList<>();
    private RecyclerViewClickListener mRecyclerViewClickListener;

    public interface RecyclerViewClickListener {
        void onRecyclerViewItemClick(int position, String title);
    }

    public YoutubeVideoSearchAdapter(Context context, RecyclerViewClickListener recyclerViewClickListener) {
        this.mContext = context;
        this.mRecyclerViewClickListener = recyclerViewClickListener;
    }

    public void addData(List<String> data) {
        // The copy keeps later changes to the caller's list out of the adapter; filteredData then
        // points at the same list until a filter result replaces it.
        allData = new ArrayList<>(data);
        filteredData = allData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((SearchViewHolder) viewHolder).tvSearchText.setText(filteredData.get(position));
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Locale.ROOT makes lowercasing the same under every device language, so a Turkish
                // locale cannot turn "I" into a dotless i and break matches.
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<String> result = new ArrayList<>();
                for (String item : allData) {
                    if (item.toLowerCase(Locale.ROOT).contains(text)) {
                        result.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so swapping the list and notifying here
                // keeps the item count and contents in step.
                filteredData = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvSearchText;

        SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSearchText = itemView.findViewById(R.id.tvSearchText);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while data changes are pending or the holder
            // is being removed, so such clicks are dropped instead of indexing with -1.
            int position = getAdapterPosition();
            if (mRecyclerViewClickListener != null && position != RecyclerView.NO_POSITION) {
                mRecyclerViewClickListener.onRecyclerViewItemClick(position, filteredData.get(position));
            }
        }
    }
}
