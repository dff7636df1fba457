/*
 * Converts RemoteInput objects into Bundles, storing result key, label, choices, the free-form
 * flag and extras under fixed string keys. Array conversion maps each element in order through the
 * single-item method.
 */
package com.netease.nimlib.notification.compat;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

/**
 * Bundle utility functions for the RemoteInput class.
 */
class RemoteInputBundles {

    static Bundle toBundle(RemoteInputCompatBase.RemoteInput remoteInput) {
        Bundle data = new Bundle();
        data.putString("resultKey",
                remoteInput.getResultKey());
        data.putCharSequence("label",
                remoteInput.getLabel());
        data.putCharSequenceArray("choices",
                remoteInput.getChoices());
        data.putBoolean("allowFreeFormInput",
                remoteInput.getAllowFreeFormInput());
        data.putBundle("extras",
                remoteInput.getExtras());
        Set<String> allowedDataTypes = remoteInput.getAllowedDataTypes();
        // The "allowedDataTypes" key is written only when the set has at least one entry, so
        // readers must accept its absence.
        if (allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
            ArrayList<String> allowedDataTypesAsList = new ArrayList<String>(
                    allowedDataTypes.size());
            for (String type : allowedDataTypes) {
                allowedDataTypesAsList.add(type);
            }
            data.putStringArrayList("allowedDataTypes",
                    allowedDataTypesAsList);
        }
        return data;
    }

    static Bundle[] toBundleArray(RemoteInputCompatBase.RemoteInput[] remoteInputs) {
        // A null array yields null, not an empty array; otherwise the result has the same length
        // and order as the input.
        if (remoteInputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            bundles[i] = toBundle(remoteInputs[i]);
        }
        return bundles;
    }

}
