package com.rallemex.rallemex.ui.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rallemex.rallemex.home.HomeActivity;

/**
 * Hands the link it was opened with (its data, else its action) on to HomeActivity, which routes
 * links carried as the intent action, and finishes.
 */
public class DeepLinkHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent opened = getIntent();
        String link = opened.getData() != null ? opened.getData().toString() : opened.getAction();
        Intent home = new Intent(this, HomeActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (link != null && !Intent.ACTION_MAIN.equals(link)) {
            home.setAction(link);
        }
        startActivity(home);
        finish();
    }
}
