// Stand-in for gdx-pay's Google Play billing backend, which cannot be had here: there is no billing
// service, so nothing is owned, no price is known and a purchase fails. Only a test's own call to
// reportPurchaseForTest reports a purchase. Logs what it receives.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;
import android.util.Log;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseManagerGoogleBilling implements PurchaseManager {

    private static final String TAG = "GoogleBilling";

    private final List<Transaction> owned = new ArrayList<>();
    private PurchaseObserver observer;
    private boolean installed;

    public PurchaseManagerGoogleBilling(Activity activity) {
        Log.i(TAG, "created for " + activity.getClass().getName());
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        Log.i(TAG, "install: " + config.getOfferCount() + " offer(s), autoFetchInformation " + autoFetchInformation);
        this.observer = observer;
        installed = true;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return installed;
    }

    @Override
    public void dispose() {
        Log.i(TAG, "dispose");
        installed = false;
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        Log.i(TAG, "purchase: " + identifier + ": no billing service here");
        observer.handlePurchaseError(new GdxPayException("No billing service here, cannot purchase " + identifier));
    }

    @Override
    public void purchaseRestore() {
        Log.i(TAG, "purchaseRestore: " + owned.size() + " owned");
        observer.handleRestore(owned.toArray(new Transaction[0]));
    }

    @Override
    public Information getInformation(String identifier) {
        Log.i(TAG, "getInformation: " + identifier + ": unavailable");
        return Information.UNAVAILABLE;
    }

    public void reportPurchaseForTest(String identifier) {
        reportPurchaseForTest(identifier, 0, null);
    }

    /** A purchase at a price, as the store reports it with the product's price in cents and its currency. */
    public void reportPurchaseForTest(String identifier, int purchaseCostInCents, String purchaseCostCurrency) {
        Log.i(TAG, "reportPurchaseForTest: " + identifier + (purchaseCostCurrency == null ? "" : " at " + purchaseCostInCents + " " + purchaseCostCurrency));
        Transaction transaction = new Transaction();
        transaction.setPurchaseCost(purchaseCostInCents);
        transaction.setPurchaseCostCurrency(purchaseCostCurrency);
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        owned.add(transaction);
        observer.handlePurchase(transaction);
    }
}
