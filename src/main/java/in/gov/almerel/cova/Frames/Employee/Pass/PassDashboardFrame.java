package in.gov.almerel.cova.Frames.Employee.Pass;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.pass.ui.PassClickListener;
import app.pass.ui.PassRefresher;
import base.BaseActivity;
import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.ScanMode;

import in.gov.almerel.cova.R;

/**
 * Activity holding one CodeScanner. It is paired with startPreview() in onResume and with
 * releaseResources() in onPause, so it must be built before the first onResume.
 */
public final class PassDashboardFrame extends BaseActivity {

  public CodeScanner codeScanner;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.frame_pass_dashboard);

    ImageView imgBack = findViewById(R.id.imgBack);
    imgBack.setOnClickListener(new PassClickListener(this, 0));

    CodeScannerView scannerView = findViewById(R.id.scannerView);

    // This is built after setContentView because scannerView has to be in the inflated layout.
    codeScanner = new CodeScanner(this, scannerView);

    // The back camera, every format, safe auto focus, one code per preview, no flash
    codeScanner.setCamera(CodeScanner.CAMERA_BACK);
    codeScanner.setFormats(CodeScanner.ALL_FORMATS);
    codeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
    codeScanner.setScanMode(ScanMode.SINGLE);
    codeScanner.setAutoFocusEnabled(true);
    codeScanner.setFlashEnabled(false);

    // Callbacks
    codeScanner.setDecodeCallback(new PassRefresher(this, 0));
    codeScanner.setErrorCallback(new PassRefresher(this, 1));

    TextView txtSearchByMobile = findViewById(R.id.txtSearchByMobile);
    txtSearchByMobile.setOnClickListener(new PassClickListener(this, 1));

    scannerView.setOnClickListener(new PassClickListener(this, 2));
  }

  @Override public void onResume() {
    super.onResume();
    codeScanner.startPreview();
  }

  @Override public void onPause() {
    // Called before super.onPause, mirroring onResume, where startPreview() runs after super.onResume.
    codeScanner.releaseResources();
    super.onPause();
  }
}
