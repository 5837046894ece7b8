/*
 * Holds the row for a settings item. It finds the title TextView and icon ImageView once, so each
 * bind only sets the text, typeface and image.
 */
package app.facescore.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import xyz.zalvetro.facescore.R;

public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public SettingItemViewHolder(View view) {
        super(view);
        // The layout must contain both txtTitle and imgThumbnail; if either is missing, its null
        // check throws when the holder is created.
        View findViewById = view.findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgThumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
    }
}
