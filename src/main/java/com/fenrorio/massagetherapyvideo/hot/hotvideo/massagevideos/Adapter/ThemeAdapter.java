/*
 * Lists theme colors in a RecyclerView, one row per entry of an int array of color resource ids.
 * Each row is filled with its color, and only the row whose position equals the saved
 * "currentTheme" value shows the selected mark. A tap passes the position and its resource id to
 * the listener given to the constructor. The holder's fields are filled by ButterKnife.bind, which
 * loads the matching _ViewBinding class.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds color resource ids, not ARGB values: bindView resolves each one through
     * ContextCompat.getColor.
     */
    private int[] mAppThemeColors;
    private Context mContext;
    private RecyclerViewItemClickListener mListener;

    public interface RecyclerViewItemClickListener {
        /**
         * color is the resource id from the array, unresolved; the caller has to resolve it to get
         * an ARGB value.
         */
        void onRecyclerViewItemClick(int position, int color);
    }

    public ThemeAdapter(Context context, int[] appThemeColors, RecyclerViewItemClickListener listener) {
        this.mContext = context;
        this.mAppThemeColors = appThemeColors;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ThemeAdapterViewHolder) holder).bindView();
    }

    @Override
    public int getItemCount() {
        return mAppThemeColors.length;
    }

    class ThemeAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.viewThemeBackground)
        View viewThemeBackground;
        @BindView(R.id.ivSelectedTheme)
        AppCompatImageView ivSelectedTheme;

        ThemeAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void bindView() {
            // The position comes from getAdapterPosition rather than from the position argument of
            // onBindViewHolder.
            viewThemeBackground.setBackgroundColor(ContextCompat.getColor(mContext, mAppThemeColors[getAdapterPosition()]));
            // The saved theme is a row index with default 0, so with nothing saved the first row
            // is marked. A click does not refresh this mark; it only changes when rows are bound
            // again.
            if (getAdapterPosition() == SharedPref.getSharedPrefData(mContext, "currentTheme", 0)) {
                ivSelectedTheme.setVisibility(View.VISIBLE);
            } else {
                ivSelectedTheme.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps do nothing.
            if (mListener != null) {
                mListener.onRecyclerViewItemClick(getAdapterPosition(), mAppThemeColors[getAdapterPosition()]);
            }
        }
    }
}
