/*
 * Implements many small callback interfaces in one class, with the kind field chosen at
 * construction deciding what i() returns. It supplies hex and text byte-data factories, a
 * priority-keyed scheduling configuration, an app-set service request sent as a Binder
 * transaction, and a kind-indexed lookup of measurement flag values. The remaining methods are
 * one-line adapters that return a fixed value, a new object or the current time, or forward to
 * their argument.
 */
package app.measurement;

import B3.h_2;

import D2.b_2;

import E1.g_2;
import E1.r_2;
import E1.s_2;
import E1.x_2;

import H1.C_2;

import H2.c_2;

import N1.d_2;
import N1.e_2;

import N3.A_2;
import N3.f_2;

import N7.i_2;

import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.k;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FlagConfig implements V1.a_2, k, s_2, b_2, C_2, K2.a_2, d_2, f_2, A_2 {
    /**
     * Selects the value returned by i(): cases 9 to 27 each pick one flag, and every other kind
     * falls to the default flag.
     */
    public final int kind;

    public FlagConfig(int kind) {
        this.kind = kind;
    }

    /**
     * The holder argument is not stored; this constructor only fixes kind at 2.
     */
    public FlagConfig(h_2 callbackHolder) {
        this.kind = 2;
    }

    /**
     * Each output byte combines two characters: the value O7.b_2.a gives for the first is shifted
     * left four bits and added to the value for the second, so an n-character string yields n/2
     * bytes, and an odd length throws before any parsing.
     */
    public static i_2 fromHex(String string) {
        if (string.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + string).toString());
        }
        byte[] bytes = new byte[string.length() / 2];
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            // The sum is cast to byte, so only its low eight bits are kept.
            bytes[index] = (byte) ((O7.b_2.a(string.charAt(index * 2)) << 4) + O7.b_2.a(string.charAt((index * 2) + 1)));
        }
        return new i_2(bytes);
    }

    /**
     * Encodes the string with the charset o7.a_2.a, then stores the original string in the
     * result's field d next to the bytes.
     */
    public static i_2 fromText(String string) {
        g7.h_2.e(string, "<this>");
        byte[] bytes = string.getBytes(o7.a_2.a);
        g7.h_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        i_2 byteData = new i_2(bytes);
        byteData.d = string;
        return byteData;
    }

    @Override
    public final void a(e_2 requestBuilder) {
        requestBuilder.j();
    }

    @Override
    public final r_2 b(x_2 loaderFactory) {
        return new F1.b_2(loaderFactory.a(g_2.class, InputStream.class));
    }

    @Override
    public final String c(String str, String str2) {
        // Returns null whatever the two arguments are.
        return null;
    }

    @Override
    public final Object d() {
        return new A1.C_2();
    }

    @Override
    public final long e() {
        // Wall-clock milliseconds, so the value can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public final void f(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The object must be a ParcelFileDescriptor; any other type throws ClassCastException.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void g(e_2 requestBuilder) {
    }

    // Builds the per-priority scheduling configuration.
    @Override
    public final Object get() {
        // Each priority maps to a c_2 holding two numbers and a flag set: DEFAULT gets 30000 and
        // 86400000 with no flags, HIGHEST 1000 and 86400000, and VERY_LOW 86400000 twice with the
        // DEVICE_IDLE flag.
        FlagConfig flagConfig = new FlagConfig(6);
        HashMap hashMap = new HashMap();
        y2.d_2 priority = y2.d_2.DEFAULT;
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority, new c_2(30000L, 86400000L, set));
        y2.d_2 priority2 = y2.d_2.HIGHEST;
        Set set2 = Collections.emptySet();
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority2, new c_2(1000L, 86400000L, set2));
        y2.d_2 priority3 = y2.d_2.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        H2.e_2[] idleFlags = {H2.e_2.DEVICE_IDLE};
        // Wrapping the set as unmodifiable keeps the stored entry from being altered through it
        // later.
        Set set3 = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority3, new c_2(86400000L, 86400000L, set3));
        // Every value of the priority enum needs an entry; if the enum has a value with no
        // matching put above, this throws IllegalStateException.
        if (hashMap.keySet().size() < y2.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        // The result pairs a new kind-6 instance with the finished priority map.
        return new H2.b_2(flagConfig, hashMap);
    }

    @Override
    public final void k(n3.c_2 client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Sends one blocking Binder call with transaction code 1: the parcel carries the interface
        // token, a 1 marking a present request, the request itself and a callback binder built
        // from taskCompletionSource.
        B3.c_2 serviceProxy = (B3.c_2) ((B3.b_2) client).t();
        zza request = new zza(null, null);
        B3.g_2 callback = new B3.g_2(taskCompletionSource);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int ignored = B3.a_2.a;
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // readException rethrows any exception the remote side wrote into the reply.
            serviceProxy.b.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Returns the measurement flag value selected by kind.
    @Override
    public final Object i() {
        // Cases 13, 16, 20, 23 and 27 narrow a Long to Integer, cases 18 and 19 return a String,
        // and the rest return a Boolean or Long as read.
        switch (this.kind) {
            case 9:
                i3.c.get();
                Boolean bool = (Boolean) k3_2.b.a();
                // getClass on a null result throws NullPointerException, so this case never
                // returns null.
                bool.getClass();
                return bool;
            case 10:
                K2_2.c.get();
                Long l10 = (Long) M2_2.I.a();
                l10.getClass();
                return l10;
            case 11:
                K2_2.c.get();
                Long l11 = (Long) M2_2.K.a();
                l11.getClass();
                return l11;
            case 12:
                K2_2.c.get();
                Long l12 = (Long) M2_2.x.a();
                l12.getClass();
                return l12;
            case 13:
                K2_2.c.get();
                // Unboxing a null value throws NullPointerException, and the int cast keeps only
                // the low 32 bits; for example 4294967297 becomes 1.
                return Integer.valueOf((int) ((Long) M2_2.V.a()).longValue());
            case 14:
                L3_2.c.get();
                Boolean bool2 = (Boolean) N3_2.a.a();
                bool2.getClass();
                return bool2;
            case 15:
                L3_2.c.get();
                Long l13 = (Long) N3_2.b.a();
                l13.getClass();
                return l13;
            case 16:
                K2_2.c.get();
                return Integer.valueOf((int) ((Long) M2_2.m.a()).longValue());
            case 17:
                K2_2.c.get();
                Long l14 = (Long) M2_2.H.a();
                l14.getClass();
                return l14;
            case 18:
                K2_2.c.get();
                // The String cases have no null check, so a null read is returned as is.
                return (String) M2_2.D.a();
            case 19:
                K2_2.c.get();
                return (String) M2_2.Z.a();
            case 20:
                K2_2.c.get();
                return Integer.valueOf((int) ((Long) M2_2.Q.a()).longValue());
            case 21:
                G3_2.c.get();
                Boolean bool3 = (Boolean) I3_2.a.a();
                bool3.getClass();
                return bool3;
            case 22:
                Y3_2.c.get();
                Boolean bool4 = (Boolean) a4_2.c.a();
                bool4.getClass();
                return bool4;
            case 23:
                K2_2.c.get();
                return Integer.valueOf((int) ((Long) M2_2.M.a()).longValue());
            case 24:
                F3_2.c.get();
                Boolean bool5 = (Boolean) H3_2.b.a();
                bool5.getClass();
                return bool5;
            case 25:
                R3_2.c.get();
                Boolean bool6 = (Boolean) T3_2.b.a();
                bool6.getClass();
                return bool6;
            case 26:
                R3_2.c.get();
                Boolean bool7 = (Boolean) T3_2.h.a();
                bool7.getClass();
                return bool7;
            case 27:
                K2_2.c.get();
                return Integer.valueOf((int) ((Long) M2_2.N.a()).longValue());
            // Every kind not listed above lands here, including kind 2 from the holder constructor
            // and kind 6 made in get().
            default:
                A3_2.c.get();
                Boolean bool8 = (Boolean) C3_2.a.a();
                bool8.getClass();
                return bool8;
        }
    }
}
