// Stand-in for the Huawei HMS sign-in screen (HMS Core is not here): it closes at once with
// RESULT_CANCELED, so a Huawei sign-in never completes.
package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.os.Bundle;

public class AccountSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
