package com.rallemex.rallemex.changeendpoint;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.lolaflora.R;

/**
 * Shows the base URL of the shop's server that the app talks to and lets it be changed. The value
 * is kept in the app's preferences ("Sp"); the next request already goes to the new address.
 */
public class ChangeEndpointActivity extends AppCompatActivity {
    private EditText urlView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_endpoint);
        urlView = findViewById(R.id.change_endpoint_url);
        urlView.setText(EndpointSetting.getBaseUrl(preferences()));
        findViewById(R.id.change_endpoint_save).setOnClickListener(view -> save());
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("Sp", Context.MODE_PRIVATE);
    }

    private void save() {
        if (EndpointSetting.setBaseUrl(preferences(), urlView.getText().toString())) {
            Toast.makeText(this, "Saved: " + EndpointSetting.getBaseUrl(preferences()), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            urlView.setError("Enter an http:// or https:// address");
        }
    }
}
