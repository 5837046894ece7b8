/*
 * Holder for one history row. It keeps the inflated row as rootView, which HistoryAdapter uses to
 * find the line, date and image views when binding.
 */
package app.facescore.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.zalvetro.facescore.R;

// 履歴一覧の各アイテム
public final class FaceViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view passed to the superclass, fixed for the holder's life.
     */
    public final View rootView;

    public FaceViewHolder(View view) {
        super(view);
        this.rootView = view;
        ShapeableImageView imageView = (ShapeableImageView) view.findViewById(R.id.imageView);
        TextView lineView = (TextView) view.findViewById(R.id.line);
        TextView dateView = (TextView) view.findViewById(R.id.date);
    }
}
