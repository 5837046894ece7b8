// Stand-in for the Play Store's product catalogue (not a Play Billing class): read from products.json on the class path, else from stubs/com/android/billingclient/api/products.json under the working directory.
package com.android.billingclient.api;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ProductCatalog {
    static final String RESOURCE = "com/android/billingclient/api/products.json";
    private static List<ProductDetails> products;

    private ProductCatalog() {
    }

    static synchronized List<ProductDetails> all() {
        // The catalogue is read once and kept, so with no products.json found it stays empty for
        // the rest of the process.
        if (products != null) return products;
        products = new ArrayList<>();
        try (InputStream in = open()) {
            if (in == null) return products;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) products.add(new ProductDetails(array.getJSONObject(i)));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
        return products;
    }

    private static InputStream open() throws Exception {
        InputStream in = ProductCatalog.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in != null) return in;
        File file = new File("stubs", RESOURCE);
        return file.isFile() ? new FileInputStream(file) : null;
    }

    static ProductDetails find(String productId, String productType) {
        for (ProductDetails details : all()) {
            if (details.getProductId().equals(productId) && details.getProductType().equals(productType)) return details;
        }
        return null;
    }

    static boolean isOfType(List<String> productIds, String productType) {
        for (String id : productIds) {
            if (find(id, productType) != null) return true;
        }
        return false;
    }
}
