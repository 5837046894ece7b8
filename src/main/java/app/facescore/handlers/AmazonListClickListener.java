/*
 * Opens a recommendations web page inside the app when a view is clicked. It builds the URL from a
 * fixed list number and the sex value given at construction, then starts a web intent from the
 * owning fragment.
 */
package app.facescore.handlers;

import app.navigation.IntentFactory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import xyz.zalvetro.facescore.fragment.ResultFragment;

public final class AmazonListClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final int sex;

    public AmazonListClickListener(ResultFragment fragment, int sex) {
        this.fragment = fragment;
        this.sex = sex;
    }

    @Override
    public final void onClick(View v) {
        // For example, sex 2 gives "...?no=39&sex=2". The copied two-element array is only the
        // varargs argument for format.
        String url = String.format("https://web.sample-service.example/new/recommends/amazon/list?no=%d&sex=%d",
                Arrays.copyOf(new Object[]{39, Integer.valueOf(this.sex)}, 2));
        
        Context requireContext = this.fragment.requireContext();
        
        Intent intent = IntentFactory.createWebIntent(requireContext, "", url, false);
        this.fragment.startActivity(intent);
    }
}
