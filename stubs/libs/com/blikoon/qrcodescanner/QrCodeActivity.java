// Stand-in for the blikoon QRCodeScanner library's QrCodeActivity (a camera QR scanner). There is no
// camera here: the text "in front of the camera" is typed into the screen's field and confirmed with
// its button. It then finishes with RESULT_OK and the text under
// "com.blikoon.qrcodescanner.got_qr_scan_relult", the key its callers read; backing out gives
// RESULT_CANCELED.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class QrCodeActivity extends Activity {

    private static final String GOT_QR_SCAN_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText input = new EditText(this);
        input.setHint("QR code text");
        Button scan = new Button(this);
        scan.setText("Scan");
        scan.setOnClickListener(v -> returnResult(input.getText().toString()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(scan);
        setContentView(layout);
    }

    private void returnResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra(GOT_QR_SCAN_RESULT, text));
        finish();
    }
}
