/*
 * Contract for guarding parent-only actions: runAsParent runs the given callback only once the
 * gate is passed, while loadResources and unloadResources let an implementation prepare and
 * release what it needs. Each Reason carries a text key for the explanation and a tag for
 * tracking.
 */
package com.sybeno.tkl.ui.parentalgate;

public interface ParentalGate {
    void runAsParent(Runnable runWhenPassed, Reason reason);

    void loadResources();

    void unloadResources();


    enum Reason {
        SHOW_PARENT("parent.parentalGateReason", "parent"),
        PURCHASE_PRODUCT("purchase.parentalGateReason", "purchase"),
        ASK_FOR_RATING("inviteFriends.parentalGateReason", "ask-for-rating");

        private String explainResourceKey;
        private String trackingQualifier;

        Reason(String explainResourceKey, String trackingQualifier) {
            this.explainResourceKey = explainResourceKey;
            this.trackingQualifier = trackingQualifier;
        }

        public String getExplainResourceKey() {
            return explainResourceKey;
        }

        public String getTrackingQualifier() {
            return trackingQualifier;
        }
    }
}
