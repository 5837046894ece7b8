// Stand-in for com.google.android.gms.ads.ResponseInfo: which adapter served an ad, and the response id.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    /** The stand-in serves every ad itself, as the AdMob network's own adapter would. */
    static final String ADMOB_ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";
    private final String responseId = UUID.randomUUID().toString();
    private final String adapterClassName;

    ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    /** Stand-in only (not in the real API): the response info of an ad served by this stand-in. */
    public static ResponseInfo served() {
        return new ResponseInfo(ADMOB_ADAPTER);
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}
