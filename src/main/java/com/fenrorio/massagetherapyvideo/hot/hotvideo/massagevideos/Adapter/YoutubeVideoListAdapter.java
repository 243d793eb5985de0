/*
 * Shows a RecyclerView list of video items, each row with the item's title, description and a
 * thumbnail image. The thumbnail address is built from the item's video id. The adapter starts
 * empty and shows data only after addData hands it a list. A tap reports the row position and its
 * video id to the listener from the constructor.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.YoutubeVideoData;

import java.util.ArrayList;

public class YoutubeVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty until addData, so getItemCount is 0 before the first call.
     */
    private ArrayList<YoutubeVideoData.Items> videoData;
    private RecyclerViewClickListener mRecyclerViewClickListener;

    public interface RecyclerViewClickListener {
        void onRecyclerViewClick(int position, String videoId);
    }

    public YoutubeVideoListAdapter(Context context, RecyclerViewClickListener recyclerViewClickListener) {
        this.mContext = context;
        this.videoData = new ArrayList<>();
        mRecyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new YoutubeVideoListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_youtube_video, viewGroup, false));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((YoutubeVideoListViewHolder) viewHolder).bindView();
    }
    @Override
    public int getItemCount() {
        return videoData.size();
    }

    /**
     * Replaces the list rather than appending, and keeps the caller's list itself. data must not
     * be null, since getItemCount calls size() on it.
     */
    public void addData(ArrayList<YoutubeVideoData.Items> data) {
        this.videoData = data;
        notifyDataSetChanged();
    }

    class YoutubeVideoListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvVideoTitle)
        TextView tvVideoTitle;

        @BindView(R.id.tvVideoDescription)
        TextView tvVideoDescription;

        @BindView(R.id.imgThumb)
        ImageView imgThumb;

        /**
         * The holder registers itself as the click listener once, so one listener serves every
         * item this holder is rebound to; onClick therefore looks up the item on each tap.
         */
        YoutubeVideoListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        private void bindView() {
            // Title and description are read from the item's snippet, using the position at bind
            // time.
            tvVideoTitle.setText(videoData.get(getAdapterPosition()).getSnippet().getTitle());
            tvVideoDescription.setText(videoData.get(getAdapterPosition()).getSnippet().getDescription());

            // Only the video id varies in the thumbnail address; the image is the default-size
            // thumbnail for that id.
            Glide.with(mContext).load
                    ("https://img.youtube.com/vi/" + videoData.get(getAdapterPosition()).getId().getVideoId() + "/default.jpg")
                    .into(imgThumb);
        }

        @Override
        public void onClick(View view) {
            // With no listener, or before the row is laid out again after addData, clicks are
            // ignored. The position is read at click time, not at bind time.
            int position = getAdapterPosition();
            if (mRecyclerViewClickListener != null && position != RecyclerView.NO_POSITION)
                mRecyclerViewClickListener.onRecyclerViewClick(position,
                        videoData.get(position).getId().getVideoId());
        }
    }
}
