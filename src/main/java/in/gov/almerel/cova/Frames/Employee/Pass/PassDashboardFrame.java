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

import java.util.List;

/**
 * Activity holding one CodeScanner. It is paired with i() in onResume and with b() in onPause, so
 * it must be built before the first onResume.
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

    // Switch the camera id, re-initializing the scanner if its preview was running
    synchronized (codeScanner.a) {
      // When the field already holds -1, the whole block is skipped and nothing is restarted.
      if (codeScanner.x != -1) {
        codeScanner.x = -1;
        if (codeScanner.t) {
          // This is read before b() runs, so the call below depends on the state before that call.
          boolean previewActive = codeScanner.z;
          codeScanner.b();
          if (previewActive) {
            codeScanner.a(scannerView.getWidth(), scannerView.getHeight());
          }
        }
      }
    }

    // Formats, also pushed to the running decoder's hints
    List<u8.a_2> formats = CodeScanner.G;
    // The same lock as the other blocks, so the list and the running decoder's hints change
    // together.
    synchronized (codeScanner.a) {
      codeScanner.m = formats;
      if (codeScanner.t) {
        r1.c_2 decoderHolder = codeScanner.r;
        if (decoderHolder != null) {
          com.budiyev.android.codescanner.c_2 decoder = decoderHolder.b;
          decoder.d.put(u8.c_2.POSSIBLE_FORMATS, formats);
          decoder.a.d(decoder.d);
        }
      }
    }

    // Parameters
    synchronized (codeScanner.a) {
      codeScanner.o = AutoFocusMode.SAFE;
      if (codeScanner.t && codeScanner.v) {
        codeScanner.f(true);
      }
    }
    codeScanner.n = ScanMode.SINGLE;
    codeScanner.e(true);
    codeScanner.g(false);

    // Callbacks
    PassRefresher callback = new PassRefresher(this, 0);
    synchronized (codeScanner.a) {
      codeScanner.p = callback;
      if (codeScanner.t) {
        r1.c_2 decoderHolder = codeScanner.r;
        if (decoderHolder != null) {
          decoderHolder.b.f = callback;
        }
      }
    }
    // Unlike p, this one is assigned only on the scanner and is not pushed into the decoder.
    codeScanner.q = new PassRefresher(this, 1);

    TextView txtSearchByMobile = findViewById(R.id.txtSearchByMobile);
    txtSearchByMobile.setOnClickListener(new PassClickListener(this, 1));

    scannerView.setOnClickListener(new PassClickListener(this, 2));
  }

  @Override public void onResume() {
    super.onResume();
    codeScanner.i();
  }

  @Override public void onPause() {
    // Called before super.onPause, mirroring onResume, where i() runs after super.onResume.
    codeScanner.b();
    super.onPause();
  }
}
