package com.chat.voice.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.chat.voice.AppDriver;

/** Logs the seeded user in through the email screen, as the start does, and returns the main screen. */
final class GroupDriver {
    private GroupDriver() {
    }

    static MainActivity logIn(String email, String password) throws Exception {
        LoginEmailActivity login = (LoginEmailActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginEmailActivity.class));
        AppDriver.type(login.vb.etEmail, email);
        AppDriver.type(login.vb.etPassword, password);
        assertTrue(AppDriver.waitUntil(() -> login.vb.ivGo.isEnabled()));
        AppDriver.tap(login.vb.ivGo);
        Activity main = AppDriver.followNext();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return (MainActivity) main;
    }

    static MainActivity logIn() throws Exception {
        return logIn("user@example.com", "secret1");
    }

    /** The texts of the visible text views under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
