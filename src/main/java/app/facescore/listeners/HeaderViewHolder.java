/*
 * Holds the row for a section header in a RecyclerView list. It finds the title TextView once, in
 * the constructor, so binding a row only sets its text.
 */
package app.facescore.listeners;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import xyz.zalvetro.facescore.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        // The layout must contain txtTitle; if it is missing, the null check throws when the
        // holder is created.
        View findViewById = view.findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
