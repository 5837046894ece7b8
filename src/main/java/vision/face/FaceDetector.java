/*
 * Serves two unrelated roles, chosen by constructor and recorded in kind. With kind 0 it wraps a
 * NativeFaceHandle: detect runs it on a frame under frameLock and remaps face ids, and release or
 * finalize frees it once, after which detect throws. With kind 1 the same Object fields hold a
 * TabLayout (detectLock), a ViewPager2 (frameLock), a CallbackDispatcher (idTracker) and, once
 * assigned, an adapter (nativeDetector). populateTabs then rebuilds the tabs from them.
 */
package vision.face;

import app.dispatch.CallbackDispatcher;
import app.imaging.ImagePlanes;
import app.imaging.SparseCounterCache;

import bridge.NativeFaceHandle;
import com.google.android.gms.vision.Frame;
import detection.RemoteDetector;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.vision.Z0_2;
import com.google.android.material.tabs.TabLayout;

import java.nio.ByteBuffer;
import java.util.HashSet;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

public final class FaceDetector {
    /**
     * Set to 0 by the detector constructor and 1 by the tab constructor. finalize releases the
     * handle only for 0.
     */
    public final int kind;
    public Object nativeDetector;
    /**
     * True from construction until release runs. In the detection role it is read and written only
     * under frameLock.
     */
    public boolean available;
    public final Object detectLock;
    public final Object idTracker;
    public final Object frameLock;

    public FaceDetector(NativeFaceHandle handle) {
        kind = 0;
        detectLock = new Object();
        idTracker = new SparseCounterCache();
        frameLock = new Object();
        available = true;
        nativeDetector = handle;
    }

    public FaceDetector(TabLayout tabLayout, ViewPager2 pager, CallbackDispatcher mediator) {
        kind = 1;
        detectLock = tabLayout;
        frameLock = pager;
        idTracker = mediator;
    }

    /**
     * Frames with exactly three image planes go to the plane-based native call, and others fall
     * back to the frame's byte buffer. The availability check and the native call share one
     * frameLock hold, so release cannot free the handle mid-detection.
     */
    public final SparseArray detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        Face[] faces;
        ImagePlanes imagePlanes = (ImagePlanes) frame.imagePlanes;
        if (imagePlanes != null && imagePlanes.planes != null && imagePlanes.planes.length == 3) {
            synchronized (frameLock) {
                if (!available) {
                    throw new IllegalStateException("Cannot use detector after release()");
                }
                ImagePlanes current = (ImagePlanes) frame.imagePlanes;
                faces = ((NativeFaceHandle) nativeDetector).detectPlanes(current != null ? current.planes : null, Z0_2.a(frame));
            }
        } else {
            ByteBuffer byteBuffer = (ByteBuffer) frame.byteBuffer;
            synchronized (frameLock) {
                if (!available) {
                    throw new IllegalStateException("Cannot use detector after release()");
                }
                faces = ((NativeFaceHandle) nativeDetector).detectBuffer(byteBuffer, Z0_2.a(frame));
            }
        }
        // A duplicate id within one frame is replaced by one above the largest id seen so far. For
        // ids 2, 2, 1 the second 2 is found in usedIds and gets ++maxId = 3, and 1 is still free,
        // giving 2, 3, 1.
        HashSet usedIds = new HashSet();
        SparseArray result = new SparseArray(faces.length);
        int maxId = 0;
        for (Face face : faces) {
            int id = face.faceId;
            maxId = Math.max(maxId, id);
            if (usedIds.contains(id)) {
                id = ++maxId;
            }
            usedIds.add(id);
            SparseCounterCache cache = (SparseCounterCache) idTracker;
            // Each per-frame id is then translated to a stable id. countsA maps it to a value
            // drawn from the static nextId, and countsB records the reverse. The static lock
            // guards nextId here, so different caches draw distinct values.
            synchronized (SparseCounterCache.lock) {
                int mapped = cache.countsA.get(id, -1);
                if (mapped == -1) {
                    mapped = SparseCounterCache.nextId++;
                    cache.countsA.append(id, mapped);
                    cache.countsB.append(mapped, id);
                }
                id = mapped;
            }
            // The returned array is keyed by these mapped ids, not by the ids the native detector
            // reported.
            result.append(id, face);
        }
        return result;
    }

    @Override
    public final void finalize() throws Throwable {
        // A return inside the synchronized block still runs the finally, so super.finalize is
        // called on every kind-0 path.
        switch (kind) {
            default:
                super.finalize();
                return;
            case 0:
                try {
                    synchronized (frameLock) {
                        if (!available) {
                            return;
                        } else {
                            release();
                            return;
                        }
                    }
                } finally {
                    super.finalize();
                }
        }
    }

    public final void release() {
        // The empty block waits until no other thread holds detectLock before release proceeds.
        synchronized (detectLock) {
        }
        synchronized (frameLock) {
            // A second release, or one after finalize, returns here without touching the handle.
            if (!available) {
                return;
            }
            NativeFaceHandle handle = (NativeFaceHandle) nativeDetector;
            synchronized (handle.lock) {
                if ((RemoteDetector) handle.remote != null) {
                    try {
                        // A RemoteException here is swallowed, so available still becomes false
                        // and later detect calls throw.
                        handle.releaseRemote();
                    } catch (RemoteException e) {
                    }
                }
            }
            available = false;
        }
    }

    /**
     * Clears the tabs and adds one per adapter item, each configured by configureTab.
     */
    public final void populateTabs() {
        TabLayout tabLayout = (TabLayout) detectLock;
        tabLayout.removeAllTabs();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) nativeDetector;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                CallbackDispatcher dispatcher = (CallbackDispatcher) idTracker;
                Context context = (ResultParentActivity) dispatcher.target;
                configureTab(tab, i, context);
                tabLayout.addTab(tab, false);
            }
            // The pager's current item is clamped to the last tab, so item 5 with two tabs selects
            // tab 1. The tab is selected only when it differs from the current selection.
            if (itemCount > 0) {
                int lastPosition = tabLayout.getTabCount() - 1;
                int currentPosition = Math.min(((ViewPager2) frameLock).getCurrentItem(), lastPosition);
                if (currentPosition != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentPosition), true);
                }
            }
        }
    }

    /**
     * The tab-configuration strategy of the result screen's TabLayoutMediator (CallbackDispatcher
     * kind 20): positions 0 and 1 get the tab_current layout with the latest and previous titles;
     * later positions get no custom view.
     */
    public static void configureTab(TabLayout.Tab tab, int position, Context context) {
                if (position != 0) {
                    if (position == 1) {
                        // findViewById on tab.view sees text1 only after setCustomView has placed
                        // the inflated layout inside it, so these two steps must stay in this
                        // order.
                        tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.tab_current, tab.view, false));
                        ((TextView) tab.view.findViewById(R.id.text1)).setText(context.getString(R.string.title_previous));
                    }
                } else {
                    tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.tab_current, tab.view, false));
                    ((TextView) tab.view.findViewById(R.id.text1)).setText(context.getString(R.string.title_latest));
                }
    }
}
