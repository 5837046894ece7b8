/*
 * Builds the history list. It opens a Realm on the default configuration and queries every
 * MeasurementRecord sorted by its index field in descending order. The results from that Realm go
 * to HistoryAdapter, and the back button gets a RecordClickListener bound to this activity. The
 * Realm stays open for the activity's lifetime because the adapter reads from those results, and
 * onDestroy closes it.
 */
package xyz.zalvetro.facescore.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.facescore.listeners.HistoryAdapter;
import app.facescore.listeners.MultiCallbackHandler;
import app.facescore.listeners.RecordClickListener;
import app.model.MeasurementRecord;

import io.realm.Realm;
import io.realm.Sort;

import xyz.zalvetro.facescore.databinding.ActivityRecordBinding;

/**
 * The history screen: the saved results, newest first, each row opening the result in record mode.
 * HistoryAdapter shows non-VIP users at most four of them.
 */
public final class RecordActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityRecordBinding binding;
    public Realm realm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallbackHandler(6));
        binding.titleText.setText("診断履歴");
        binding.backButton.setOnClickListener(new RecordClickListener(this, 0));
        realm = Realm.getDefaultInstance();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Descending order on index means that stored indexes 1, 2 and 3 are listed as 3, 2, 1.
        binding.recyclerView.setAdapter(new HistoryAdapter(this,
                realm.where(MeasurementRecord.class).sort("index", Sort.DESCENDING).findAll()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate. The results handed to the adapter belong to it,
        // so they must not be read after this point.
        realm.close();
    }
}
